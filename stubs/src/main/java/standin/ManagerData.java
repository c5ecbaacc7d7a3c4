/*
 * Stand-in manager for development and tests (not the real manager).
 */
package standin;

import com.clustercontrol.CalendarNotFountException;
import com.clustercontrol.bean.CommonTableTreeItem;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.function.BiFunction;

import net.sf.json.JSONArray;
import net.sf.json.JSONNull;
import net.sf.json.JSONObject;

/**
 * The stand-in manager's state, loaded from the JSON data file, with the lookups the controllers
 * share. Dates in the file are "yyyy/MM/dd HH:mm:ss" (optionally ".SSS") in the JVM's default time
 * zone; calendar dates are "yyyy/MM/dd".
 */
class ManagerData {
	/** Day names used in the data file, in java.util.Calendar order (Sunday is 1). */
	static final String[] DAYS = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
	/** Number of day cells of a run schedule. */
	static final int SCHEDULE_DAYS = 28;

	private final JSONObject m_root;

	/** Reads and parses the data file. */
	ManagerData(String file) throws IOException {
		String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
		m_root = JSONObject.fromObject(text);
	}

	/** The whole data set. */
	JSONObject root() {
		return m_root;
	}

	/** The string value of a key, or null when it is missing or null. */
	static String str(JSONObject o, String key) {
		Object v = o.opt(key);
		return v == null || v instanceof JSONNull ? null : v.toString();
	}

	/** The integer value of a key, or null when it is missing or null. */
	static Integer integer(JSONObject o, String key) {
		Object v = o.opt(key);
		return v instanceof Number ? Integer.valueOf(((Number) v).intValue()) : null;
	}

	/** The date value of a key, or null when it is missing or null. */
	static Date date(JSONObject o, String key) {
		String text = str(o, key);
		return text == null ? null : parseDate(text);
	}

	/** Parses "yyyy/MM/dd HH:mm:ss" with an optional ".SSS" in the default time zone. */
	static Date parseDate(String text) {
		String pattern = text.length() > 19 ? "yyyy/MM/dd HH:mm:ss.SSS" : "yyyy/MM/dd HH:mm:ss";
		try {
			return new SimpleDateFormat(pattern).parse(text);
		} catch (ParseException e) {
			throw new IllegalArgumentException("bad date in data file: " + text, e);
		}
	}

	/** The array of a key, empty when missing. */
	static JSONArray array(JSONObject o, String key) {
		Object v = o.opt(key);
		return v instanceof JSONArray ? (JSONArray) v : new JSONArray();
	}

	/** The first object of the array whose key equals the value, or null. */
	static JSONObject find(JSONArray list, String key, String value) {
		for (int i = 0; i < list.size(); i++) {
			JSONObject o = list.getJSONObject(i);
			if (value != null && value.equals(str(o, key))) {
				return o;
			}
		}
		return null;
	}

	/** The facility path separator. */
	String separator() {
		return str(m_root, "separator");
	}

	/** The node of that id, or null. */
	JSONObject node(String facilityId) {
		return find(array(m_root, "nodes"), "facilityId", facilityId);
	}

	/** The name of a node, or null when there is no such node. */
	String nodeName(String facilityId) {
		JSONObject node = node(facilityId);
		return node == null ? null : str(node, "facilityName");
	}

	/**
	 * The path of a facility: a scope's names from the root joined by the separator; a node's
	 * first holding scope path followed by the node's name. Null when unknown.
	 */
	String facilityPath(String facilityId) {
		if (facilityId == null) {
			return null;
		}
		return facilityPath(array(m_root, "scopes"), "", facilityId);
	}

	private String facilityPath(JSONArray scopes, String prefix, String facilityId) {
		for (int i = 0; i < scopes.size(); i++) {
			JSONObject scope = scopes.getJSONObject(i);
			String path = prefix + str(scope, "facilityName");
			if (facilityId.equals(str(scope, "facilityId"))) {
				return path;
			}
			if (array(scope, "nodes").contains(facilityId)) {
				return path + separator() + nodeName(facilityId);
			}
			String found = facilityPath(array(scope, "scopes"), path + separator(), facilityId);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The paths of every scope that directly holds the node. */
	ArrayList<String> scopePathsHolding(String nodeId) {
		ArrayList<String> result = new ArrayList<String>();
		scopePathsHolding(array(m_root, "scopes"), "", nodeId, result);
		return result;
	}

	private void scopePathsHolding(JSONArray scopes, String prefix, String nodeId, ArrayList<String> result) {
		for (int i = 0; i < scopes.size(); i++) {
			JSONObject scope = scopes.getJSONObject(i);
			String path = prefix + str(scope, "facilityName");
			if (array(scope, "nodes").contains(nodeId)) {
				result.add(path);
			}
			scopePathsHolding(array(scope, "scopes"), path + separator(), nodeId, result);
		}
	}

	/** The job unit of that id, or null. */
	JSONObject jobunit(String jobunitId) {
		return find(array(m_root, "jobunits"), "id", jobunitId);
	}

	/** The job (unit, net or job) of that id within the job unit, or null. */
	JSONObject job(String jobunitId, String jobId) {
		JSONObject unit = jobunit(jobunitId);
		return unit == null || jobId == null ? null : findJob(unit, jobId);
	}

	private static JSONObject findJob(JSONObject job, String jobId) {
		if (jobId.equals(str(job, "id"))) {
			return job;
		}
		JSONArray children = array(job, "children");
		for (int i = 0; i < children.size(); i++) {
			JSONObject found = findJob(children.getJSONObject(i), jobId);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The job session of that id, or null. */
	JSONObject session(String sessionId) {
		return find(array(m_root, "sessions"), "sessionId", sessionId);
	}

	/** The schedule of that id, or null. */
	JSONObject schedule(String scheduleId) {
		return find(array(m_root, "schedules"), "id", scheduleId);
	}

	/**
	 * The 28 day cells of a schedule from the base day on: "HH:mm" when it runs that day, else null.
	 */
	ArrayList<Object> dayCells(JSONObject schedule, Date base) throws CalendarNotFountException {
		JSONArray excluded = new JSONArray();
		String calendarId = str(schedule, "calendarId");
		if (calendarId != null) {
			JSONObject calendar = find(array(m_root, "calendars"), "id", calendarId);
			if (calendar == null) {
				throw new CalendarNotFountException("calendar not found: " + calendarId);
			}
			excluded = array(calendar, "excludedDates");
		}
		JSONArray days = array(schedule, "days");
		SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy/MM/dd");
		ArrayList<Object> cells = new ArrayList<Object>();
		Calendar day = Calendar.getInstance();
		day.setTime(base);
		for (int i = 0; i < SCHEDULE_DAYS; i++) {
			boolean runs = days.contains(DAYS[day.get(Calendar.DAY_OF_WEEK) - 1])
					&& !excluded.contains(dayFormat.format(day.getTime()));
			cells.add(runs ? str(schedule, "time") : null);
			day.add(Calendar.DAY_OF_MONTH, 1);
		}
		return cells;
	}

	/**
	 * Builds a table tree under the parent from a job and its children; the maker gives a row's data
	 * from the job unit id and the job, or null to leave the job out (its children then hang on the
	 * parent).
	 */
	static void jobRows(CommonTableTreeItem parent, String jobunitId, JSONObject job,
			BiFunction<String, JSONObject, ArrayList<Object>> maker) {
		ArrayList<Object> data = maker.apply(jobunitId, job);
		CommonTableTreeItem item = data == null ? parent : new CommonTableTreeItem(parent, data);
		JSONArray children = array(job, "children");
		for (int i = 0; i < children.size(); i++) {
			jobRows(item, jobunitId, children.getJSONObject(i), maker);
		}
	}
}
