/*
 * Stand-in manager for development and tests (not the real manager).
 */
package standin;

import com.clustercontrol.bean.Property;
import com.clustercontrol.monitor.ejb.session.MonitorController;
import com.clustercontrol.notify.monitor.ejb.entity.EventLogData;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import static standin.ManagerData.array;
import static standin.ManagerData.date;
import static standin.ManagerData.integer;
import static standin.ManagerData.str;

/**
 * The stand-in monitor controller: filter properties and events from the data file; confirmations
 * are kept in memory.
 */
class MonitorControllerImpl implements MonitorController {
	static final String SELECT = "com.clustercontrol.composite.SelectPropertyDefine";
	static final String DATETIME = "com.clustercontrol.composite.DateTimePropertyDefine";
	static final String TEXT = "com.clustercontrol.composite.TextPropertyDefine";

	/** Event fields shown by getEventInfoProperty: id, label. */
	private static final String[][] EVENT_FIELDS = {
		{"priority", "Priority"}, {"outputDate", "Receive time"}, {"generationDate", "Output time"},
		{"pluginId", "Plugin ID"}, {"monitorId", "Monitor ID"}, {"facilityId", "Facility ID"},
		{"scopeText", "Scope"}, {"application", "Application"}, {"messageId", "Message ID"},
		{"message", "Message"}, {"confirmFlg", "Confirmed"}, {"confirmUser", "Confirmed by"},
	};
	private static final String[] DATE_FIELDS = {"outputDate", "generationDate"};
	private static final String[] INTEGER_FIELDS = {"priority", "confirmFlg"};

	private final ManagerData m_data;

	MonitorControllerImpl(ManagerData data) {
		m_data = data;
	}

	/**
	 * The locale argument is ignored here and in the other two property methods: every label is
	 * fixed English text, whereas the real controller gives its labels in the requested locale.
	 */
	@Override
	public Property getStatusFilterProperty(Locale locale) {
		Property root = new Property("", "", TEXT);
		root.addChildren(codeSelect("priority", "Priority", "priorities"));
		root.addChildren(facilityType());
		root.addChildren(new Property("outputFromDate", "Update time (from)", DATETIME));
		root.addChildren(new Property("outputToDate", "Update time (to)", DATETIME));
		root.addChildren(new Property("application", "Application", TEXT));
		root.addChildren(new Property("message", "Message", TEXT));
		return root;
	}

	@Override
	public Property getEventFilterProperty(Locale locale) {
		Property root = new Property("", "", TEXT);
		root.addChildren(codeSelect("priority", "Priority", "priorities"));
		root.addChildren(new Property("outputFromDate", "Receive time (from)", DATETIME));
		root.addChildren(new Property("outputToDate", "Receive time (to)", DATETIME));
		root.addChildren(new Property("generationFromDate", "Output time (from)", DATETIME));
		root.addChildren(new Property("generationToDate", "Output time (to)", DATETIME));
		root.addChildren(facilityType());
		root.addChildren(new Property("application", "Application", TEXT));
		root.addChildren(new Property("message", "Message", TEXT));
		root.addChildren(codeSelect("confirmed", "Confirmed", "confirmStates"));
		return root;
	}

	/** A select whose first choice is "" (all), then the data list's codes with their labels. */
	private Property codeSelect(String id, String name, String listKey) {
		JSONArray list = array(m_data.root(), listKey);
		Object[][] values = new Object[2][list.size() + 1];
		values[0][0] = "";
		values[1][0] = "";
		for (int i = 0; i < list.size(); i++) {
			JSONObject o = list.getJSONObject(i);
			values[0][i + 1] = integer(o, "code");
			values[1][i + 1] = str(o, "label");
		}
		Property p = new Property(id, name, SELECT);
		p.setSelectValues(values);
		return p;
	}

	/** The target facility select: 0 all facilities below the scope, 1 the scope only. */
	private static Property facilityType() {
		Property p = new Property("facilityType", "Target facility", SELECT);
		p.setSelectValues(new Object[][] {{0, 1}, {"All facilities", "This scope only"}});
		p.setValue(Integer.valueOf(0));
		return p;
	}

	@Override
	public Property getEventInfoProperty(String monitorId, String pluginId, String facilityId, Date outputDate,
			Locale locale) {
		synchronized (m_data) {
			JSONObject event = findEvent(monitorId, pluginId, facilityId, outputDate);
			if (event == null) {
				return null;
			}
			Property root = new Property("", "", TEXT);
			for (String[] field : EVENT_FIELDS) {
				boolean isDate = contains(DATE_FIELDS, field[0]);
				Property p = new Property(field[0], field[1], isDate ? DATETIME : TEXT);
				p.setValue(isDate ? date(event, field[0])
						: contains(INTEGER_FIELDS, field[0]) ? integer(event, field[0]) : str(event, field[0]));
				root.addChildren(p);
			}
			return root;
		}
	}

	@Override
	public void setConfirm(ArrayList<EventLogData> list, int confirmType) {
		synchronized (m_data) {
			for (EventLogData entry : list) {
				JSONObject event = findEvent(entry.getMonitorId(), entry.getPluginId(), entry.getFacilityId(),
						entry.getOutputDate());
				if (event != null) {
					event.element("confirmFlg", confirmType);
					if (entry.getConfirmUser() == null) {
						event.remove("confirmUser");
					} else {
						event.element("confirmUser", entry.getConfirmUser());
					}
				}
			}
		}
	}

	/** The event with that key (output date to the millisecond), or null. */
	private JSONObject findEvent(String monitorId, String pluginId, String facilityId, Date outputDate) {
		JSONArray events = array(m_data.root(), "events");
		for (int i = 0; i < events.size(); i++) {
			JSONObject e = events.getJSONObject(i);
			Date date = date(e, "outputDate");
			if (outputDate != null && date != null && date.getTime() == outputDate.getTime()
					&& equal(monitorId, str(e, "monitorId")) && equal(pluginId, str(e, "pluginId"))
					&& equal(facilityId, str(e, "facilityId"))) {
				return e;
			}
		}
		return null;
	}

	private static boolean equal(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}

	private static boolean contains(String[] list, String value) {
		for (String s : list) {
			if (s.equals(value)) {
				return true;
			}
		}
		return false;
	}
}
