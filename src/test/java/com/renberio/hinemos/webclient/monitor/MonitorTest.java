/*
 * Tests the monitor actions and business classes against the manager from StandIn, with each test
 * logging in itself. It also tests the ConvertListUtil conversions, which need no manager. Filter
 * and detail answers are Property trees, searched by id with child(). The row conversions turn
 * beans into lists of plain values, with dates as epoch ms. The sanitize methods then HTML-escape
 * the text cells in place and leave numbers and nulls alone. confirmEvents changes event state in
 * the manager and then reads it back through the detail business.
 */
package com.renberio.hinemos.webclient.monitor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.clustercontrol.bean.Property;
import com.clustercontrol.monitor.bean.ScopeInfoData;
import com.clustercontrol.monitor.bean.StatusInfoData;
import com.clustercontrol.notify.monitor.ejb.entity.EventLogData;
import com.renberio.hinemos.webclient.StandIn;
import com.renberio.hinemos.webclient.bean.TableColumnInfoJs;
import com.renberio.hinemos.webclient.lang.WebMessages;
import com.renberio.hinemos.webclient.monitor.action.GetEventListTableDefine;
import com.renberio.hinemos.webclient.monitor.action.GetStatusFilterProperty;
import com.renberio.hinemos.webclient.monitor.business.ConfirmEventBusiness;
import com.renberio.hinemos.webclient.monitor.business.GetEventFilterPropertyBusiness;
import com.renberio.hinemos.webclient.monitor.business.GetEventInfoPropertyBusiness;
import com.renberio.hinemos.webclient.monitor.form.EventInfoPropertyForm;
import com.renberio.hinemos.webclient.monitor.util.ConvertListUtil;
import com.renberio.hinemos.webclient.monitor.util.EjbConnectionManager;
import com.renberio.hinemos.webclient.monitor.util.MonitorMappingUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;

import javax.naming.NamingException;

import org.jnp.interfaces.NamingContext;
import org.junit.Test;

/**
 * The monitor jobs through the stand-in manager, and the row conversions they rest on.
 */
public class MonitorTest {
	private static final Locale EN = Locale.ENGLISH;

	/**
	 * Throws AssertionError instead of returning null, so a missing id fails with the id in the
	 * message.
	 */
	private static Property child(Property property, String id) {
		for (Object o : property.getChildren()) {
			if (((Property) o).getID().equals(id)) {
				return (Property) o;
			}
		}
		throw new AssertionError("no " + id);
	}

	@Test
	public void statusFilterLabelsFromBundle() throws Exception {
		GetStatusFilterProperty action = new GetStatusFilterProperty();
		action.setNamingContext(StandIn.login());
		Property filter = action.getProperty(EN);
		// Select values come as two arrays, codes and their labels, each starting with an empty
		// entry; the labels come from the bundle for the given locale.
		assertArrayEquals(new Object[][] { { "", 0, 2, 3, 1 }, { "", "Critical", "Warning", "Info", "Unknown" } },
				child(filter, "priority").getSelectValues());
		assertArrayEquals(new Object[][] { { 0, 1 },
				{ WebMessages.getString("facility.target.all", EN), WebMessages.getString("facility.target.beneath", EN) } },
				child(filter, "facilityType").getSelectValues());
	}

	@Test
	public void controllerAgainAfterOneFailedLookup() throws Exception {
		final NamingContext ctx = StandIn.login();
		EjbConnectionManager manager = new EjbConnectionManager();
		// This context's first lookup throws, and its later lookups go to the real context, so the
		// test can check recovery after one failure.
		manager.setNamingContext(new NamingContext(new Hashtable<Object, Object>(), null, null) {
			private boolean failed = false;

			@Override
			public Object lookup(String name) throws NamingException {
				if (!failed) {
					failed = true;
					throw new NamingException("transient");
				}
				return ctx.lookup(name);
			}
		});
		// The first call returns null on the NamingException instead of throwing, and the next
		// call looks up again rather than keeping the failure.
		assertNull(manager.getMonitorController());
		assertNotNull(manager.getMonitorController());
	}

	@Test
	public void eventFilterFromManager() throws Exception {
		Property filter = new GetEventFilterPropertyBusiness().getEventFilterProperty(StandIn.login(), EN);
		assertEquals(9, filter.getChildren().length);
		assertEquals("outputFromDate", ((Property) filter.getChildren()[1]).getID());
		// Confirmed is code 1 and unconfirmed is code 0, after the empty entry.
		assertArrayEquals(new Object[][] { { "", 1, 0 }, { "", "Confirmed", "Unconfirmed" } },
				child(filter, "confirmed").getSelectValues());
	}

	/** A list row as listToEventLogDataList takes it. */
	private static ArrayList<Object> row(String monitorId, String pluginId, String facilityId, Date received) {
		// Index 1 is the receive time, 3 the plugin id, 4 the monitor id, 5 the facility id and 11
		// the confirming user; the other values are fixed.
		return new ArrayList<Object>(Arrays.asList((Object) "2", received, received, pluginId, monitorId, facilityId,
				"", "", "", "", "0", "carol"));
	}

	@Test
	public void confirmEvents() throws Exception {
		NamingContext ctx = StandIn.login();
		Date proc = new Date(StandIn.time("2024/05/01 11:00:00.000"));
		Date ping = new Date(StandIn.time("2024/05/02 08:30:00.000"));
		ArrayList<ArrayList<Object>> rows = new ArrayList<ArrayList<Object>>();
		rows.add(row("PROC01", "MON_PRC", "db01", proc));
		rows.add(row("PING01", "MON_PNG", "web02", ping));
		// confirm must return true; each row is then read back by its key to see confirmFlg 1 and
		// the user from index 11.
		assertTrue(new ConfirmEventBusiness().confirm(rows, ctx));

		for (ArrayList<Object> row : rows) {
			EventInfoPropertyForm form = new EventInfoPropertyForm();
			form.setMonitorId((String) row.get(4));
			form.setPluginId((String) row.get(3));
			form.setFacilityId((String) row.get(5));
			// The receive time goes into the form as epoch ms, the same key form the detail
			// servlet takes.
			form.setReceiveTime(((Date) row.get(1)).getTime());
			Property detail = new GetEventInfoPropertyBusiness().getEventInfoProperty(form, ctx, EN);
			assertEquals(1, child(detail, "confirmFlg").getValue());
			assertEquals("carol", child(detail, "confirmUser").getValue());
		}
	}

	@Test
	public void eventRowsAndHeader() {
		EventLogData event = new EventLogData();
		event.setPriority(0);
		// The output date of 2000 ms and the generation date of 1000 ms land in cells 1 and 2 as
		// longs.
		event.setOutputDate(new Timestamp(2000));
		event.setGenerationDate(new Timestamp(1000));
		event.setPluginId("MON_PNG");
		event.setMonitorId("P&1");
		event.setFacilityId("web01");
		event.setScopeText("<Web>");
		event.setApplication("Ping");
		event.setMessageId("001");
		event.setMessage("a < b");
		event.setConfirmFlg(1);
		event.setConfirmUser("alice");
		ArrayList<ArrayList<Object>> rows = ConvertListUtil.eventLogDataListToArrayList(
				new ArrayList<EventLogData>(Arrays.asList(event)));
		// Escapes the text cells, such as the & in the monitor id and the angle brackets in the
		// scope and message; priority, dates and the confirm flag stay numbers.
		ConvertListUtil.sanitizeEventLogData(rows);
		assertEquals(Arrays.asList(0, 2000L, 1000L, "MON_PNG", "P&amp;1", "web01", "&lt;Web&gt;", "Ping", "001",
				"a &lt; b", 1, "alice"), rows.get(0));

		ArrayList<TableColumnInfoJs> header = GetEventListTableDefine.getEventListTableDefine(EN);
		assertEquals(12, header.size());
		// Header column i maps to the name MonitorMappingUtil gives event column i, which ties the
		// header order to the row order.
		for (int i = 0; i < 12; i++) {
			assertEquals(MonitorMappingUtil.getEventName(i), header.get(i).getMappingName());
		}
		assertEquals("Receive Time", header.get(1).getName());
	}

	@Test
	public void nullDatesStayNullAndOnlyTextColumnsAreEscaped() {
		ScopeInfoData scope = new ScopeInfoData();
		scope.setPriority(1);
		scope.setFacilityId("a&b");
		scope.setFacilityPath("<p>");
		scope.setSortValue(7);
		ArrayList<ArrayList<Object>> scopes = ConvertListUtil.scopeInfoDataListToArrayList(
				new ArrayList<ScopeInfoData>(Arrays.asList(scope)));
		ConvertListUtil.sanitizeScopeInfoData(scopes);
		// Cell 3 is never set and stays null after sanitizing, while both text cells are escaped.
		assertEquals(Arrays.asList(1, "a&amp;b", "&lt;p&gt;", null, 7), scopes.get(0));

		StatusInfoData status = new StatusInfoData();
		status.setPriority(2);
		status.setPluginId("<1>");
		status.setMonitorId("<2>");
		status.setFacilityId("<3>");
		status.setFacilityPath("<4>");
		status.setApplication("<5>");
		status.setMessageId("<8>");
		status.setMessage("<9>");
		ArrayList<ArrayList<Object>> statuses = ConvertListUtil.statusInfoDataListToArrayList(
				new ArrayList<StatusInfoData>(Arrays.asList(status)));
		ConvertListUtil.sanitizeStatusInfoData(statuses);
		// Cells 6 and 7 are not set on the bean and stay null, while every text cell that was set
		// is escaped.
		assertEquals(Arrays.asList(2, "&lt;1&gt;", "&lt;2&gt;", "&lt;3&gt;", "&lt;4&gt;", "&lt;5&gt;", null, null,
				"&lt;8&gt;", "&lt;9&gt;"), statuses.get(0));

		ArrayList<ArrayList<Object>> events = ConvertListUtil.eventLogDataListToArrayList(
				new ArrayList<EventLogData>(Arrays.asList(new EventLogData())));
		ConvertListUtil.sanitizeEventLogData(events);
		// An empty EventLogData gives twelve nulls, so neither the conversion nor the sanitizing
		// fails on null fields.
		assertEquals(Arrays.asList(new Object[12]), events.get(0));
	}
}
