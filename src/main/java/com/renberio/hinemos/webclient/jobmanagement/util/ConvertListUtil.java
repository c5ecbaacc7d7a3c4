/*
 * Flattens job manager beans into positional row lists for the grids; each row's cell order must
 * match the column order of the matching table define. Dates become epoch milliseconds through
 * toTime, and sanitizeForwardFileList escapes a forward file list after it has been converted.
 */
package com.renberio.hinemos.webclient.jobmanagement.util;

import com.clustercontrol.jobmanagement.bean.JobForwardFile;
import com.clustercontrol.jobmanagement.bean.JobNodeDetail;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringEscapeUtils;

/**
 *
 * ジョブ管理用のデータクラスからArrayListにコンバートするユーティリティ
 *
 */
public class ConvertListUtil {

	/**
	 * 転送ファイル一覧を行データに変換する。日時はエポックミリ秒（null はそのまま）。
	 */
	public static List<List<Object>> jobForwardFileListToArrayList(ArrayList<JobForwardFile> list) {
		List<List<Object>> ret = new ArrayList<List<Object>>();
		for (JobForwardFile file : list) {
			List<Object> row = new ArrayList<Object>();
			row.add(0, file.getStatus());
			row.add(1, file.getEndStatus());
			row.add(2, file.getFile());
			row.add(3, file.getSrcFacilityId());
			row.add(4, file.getSrcFacilityName());
			row.add(5, file.getDstFacilityId());
			row.add(6, file.getDstFacilityName());
			// Times are stored as Long milliseconds, so CommonTableViewerSorter compares them as
			// numbers, and a missing time stays null and sorts as the smallest value.
			row.add(7, toTime(file.getStartTime()));
			row.add(8, toTime(file.getEndTime()));
			ret.add(row);
		}
		return ret;
	}

	/**
	 * 転送ファイル一覧の文字列項目（2～6）をHTMLエスケープする。
	 */
	public static void sanitizeForwardFileList(List<List<Object>> list) {
		for (List<Object> row : list) {
			// Indexes 2 to 6 are the file name and the source and destination facility ids and
			// names; status, end status and the two times are left as they are.
			for (int i = 2; i <= 6; i++) {
				// The cell is replaced in place with a String, so a non-string cell at these
				// positions becomes its escaped toString text.
				if (null != row.get(i)) row.set(i, StringEscapeUtils.escapeHtml(row.get(i).toString()));
			}
		}
	}

	/**
	 * ノード詳細一覧を行データに変換する。日時はエポックミリ秒（null はそのまま）。
	 */
	public static List<List<Object>> jobNodeDetailListToArrayList(ArrayList<JobNodeDetail> list) {
		List<List<Object>> ret = new ArrayList<List<Object>>();
		for (JobNodeDetail detail : list) {
			List<Object> row = new ArrayList<Object>();
			row.add(0, detail.getStatus());
			row.add(1, detail.getEndValue());
			row.add(2, detail.getFacilityId());
			row.add(3, detail.getFacilityName());
			row.add(4, toTime(detail.getStartRerunTime()));
			row.add(5, toTime(detail.getEndSuspendTime()));
			row.add(6, detail.getMessage());
			ret.add(row);
		}
		return ret;
	}

	private static Long toTime(Date date) {
		return date == null ? null : date.getTime();
	}
}
