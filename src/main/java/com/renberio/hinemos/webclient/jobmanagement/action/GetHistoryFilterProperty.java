/*
 * Builds a local filter property tree for job history. The root "history" holds startDate and
 * endDate groups, each with From and To datetime children, plus jobId and facilityId text entries.
 * Titles come from WebMessages, so a missing key shows as the key itself.
 */
package com.renberio.hinemos.webclient.jobmanagement.action;

import com.clustercontrol.bean.Property;
import com.renberio.hinemos.webclient.common.PropertyClass;
import com.renberio.hinemos.webclient.lang.WebMessages;

import java.util.Locale;

/**
 * ジョブ履歴フィルタのプロパティを生成するクラスです。
 * <p>開始・終了日時のグループ（各 From / To）と、ジョブID・ファシリティIDの2階層です。</p>
 */
public class GetHistoryFilterProperty {
	private static final String TEXT_EDITOR = "com.clustercontrol.composite.TextPropertyDefine";

	public Property getProperty(Locale locale) {
		Property property = new Property("history", WebMessages.getString("filter", locale), null);
		property.addChildren(dateGroup("startDate", "start.rerun.time", locale));
		property.addChildren(dateGroup("endDate", "end.suspend.time", locale));
		property.addChildren(new Property("jobId", WebMessages.getString("job.id", locale), TEXT_EDITOR));
		property.addChildren(new Property("facilityId", WebMessages.getString("facility.id", locale), TEXT_EDITOR));
		return property;
	}

	private static Property dateGroup(String id, String key, Locale locale) {
		Property group = new Property(id, WebMessages.getString(key, locale), null);
		// Child ids are derived from the group id, so startDate yields startDateFrom and
		// startDateTo.
		Property from = new Property(id + "From", WebMessages.getString("from", locale), PropertyClass.DATETIME_EDITOR);
		Property to = new Property(id + "To", WebMessages.getString("to", locale), PropertyClass.DATETIME_EDITOR);
		// Both bounds start with a null value.
		from.setValue(null);
		to.setValue(null);
		group.addChildren(from);
		group.addChildren(to);
		return group;
	}
}
