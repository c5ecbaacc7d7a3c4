/*
 * Tests the repository facility tree, node list, node property and node scope jobs, and their grid
 * headers, against the manager from StandIn. All tests use one naming context obtained once for
 * the class. Business classes return GridDataJson, whose rows are maps with their values in a cell
 * list, read here by cell(). The node list takes a form for sorting and an optional filter
 * Property, with null meaning no filter. The node property answer is keyed by each row's first
 * cell, so the checks do not depend on row order.
 */
package com.renberio.hinemos.webclient.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.clustercontrol.bean.FacilityTreeItem;
import com.clustercontrol.bean.Property;
import com.renberio.hinemos.webclient.StandIn;
import com.renberio.hinemos.webclient.action.FacilityTree;
import com.renberio.hinemos.webclient.bean.PropertyValue;
import com.renberio.hinemos.webclient.exception.HinemosWebFacilityNotFoundException;
import com.renberio.hinemos.webclient.json.GridDataJson;
import com.renberio.hinemos.webclient.json.GridHeaderJson;
import com.renberio.hinemos.webclient.repository.action.GetNodeFilterProperty;
import com.renberio.hinemos.webclient.repository.business.GetNodeListBusiness;
import com.renberio.hinemos.webclient.repository.business.GetNodeListTableDefineBusiness;
import com.renberio.hinemos.webclient.repository.business.GetNodePropertyBusiness;
import com.renberio.hinemos.webclient.repository.business.GetNodeScopeBusiness;
import com.renberio.hinemos.webclient.repository.business.GetNodeScopeTableDefineBusiness;
import com.renberio.hinemos.webclient.repository.business.GetScopeListTableDefineBusiness;
import com.renberio.hinemos.webclient.repository.form.NodeListForm;
import com.renberio.hinemos.webclient.repository.form.NodePropertyForm;
import com.renberio.hinemos.webclient.repository.form.NodeScopeForm;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jnp.interfaces.NamingContext;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The repository jobs through the stand-in manager.
 */
public class RepositoryTest {
	private static NamingContext ctx;

	@BeforeClass
	public static void login() throws Exception {
		ctx = StandIn.login();
	}

	private static Object cell(GridDataJson json, int row, int column) {
		return ((List<?>) json.getRows().get(row).get("cell")).get(column);
	}

	@Test
	public void facilityTreeIsCopiedFromCache() throws Exception {
		FacilityTree tree = new FacilityTree();
		tree.setNamingContext(ctx);
		// The root's first child is PROD, with WEB beneath it.
		FacilityTreeItem first = tree.getTreeItem(Locale.ENGLISH);
		FacilityTreeItem production = first.getChildren()[0];
		assertEquals("PROD", production.getData().getFacilityId());
		assertEquals("WEB", production.getChildren()[0].getData().getFacilityId());
		// A second call returns a different root object than the first.
		assertNotSame(first, tree.getTreeItem(Locale.ENGLISH));
		assertEquals(">", tree.getSeparator());
	}

	@Test
	public void nodeListSortedAndFiltered() throws Exception {
		NodeListForm form = new NodeListForm();
		// Sorting on column 1 descending gives web02 first and db01 last among the three nodes;
		// column 0 holds the facility id.
		form.setSidx("1");
		form.setSord("desc");
		// A null filter lists every node.
		GridDataJson all = new GetNodeListBusiness().getNodeList(form, null, ctx);
		assertEquals(3, all.getRecords());
		assertEquals("web02", cell(all, 0, 0));
		assertEquals("db01", cell(all, 2, 0));

		Property filter = new GetNodeFilterProperty().getProperty(Locale.ENGLISH);
		((Property) filter.getChildren()[0]).setValue("web");
		GridDataJson web = new GetNodeListBusiness().getNodeList(new NodeListForm(), filter, ctx);
		assertEquals(2, web.getRecords());
		assertEquals("web01", cell(web, 0, 0));
		((Property) filter.getChildren()[0]).setValue("none");
		assertEquals(0, new GetNodeListBusiness().getNodeList(new NodeListForm(), filter, ctx).getRecords());
	}

	@Test
	public void nodeProperty() throws Exception {
		NodePropertyForm form = new NodePropertyForm();
		form.setFacilityId("web01");
		GridDataJson json = new GetNodePropertyBusiness().getNodeProperty(form, ctx, Locale.ENGLISH);
		Map<Object, List<?>> rows = new HashMap<Object, List<?>>();
		for (Map<String, Object> row : json.getRows()) {
			// Cell 0 is the property id, and cell 2 holds a PropertyValue with its value and
			// editor type.
			rows.put(((List<?>) row.get("cell")).get(0), (List<?>) row.get("cell"));
		}
		assertEquals("Front &lt;web&gt; &amp; cache node", ((PropertyValue) rows.get("description").get(2)).getValue());
		assertEquals("checkbox", ((PropertyValue) rows.get("valid").get(2)).getType());
		assertEquals("textarea", ((PropertyValue) rows.get("note").get(2)).getType());
		// Dates come back as Long values.
		assertTrue(((PropertyValue) rows.get("createDatetime").get(2)).getValue() instanceof Long);
		assertEquals(false, rows.get("device_1").get(6));
		// Cell 4 of each numbered sub-row holds the id of its section row, such as device_1 for
		// deviceIndex_1.
		assertEquals("device_1", rows.get("deviceIndex_1").get(4));
		assertEquals("device_2", rows.get("deviceName_2").get(4));
		assertEquals("fileSystem_1", rows.get("fileSystemType_1").get(4));
		assertEquals("virtualization_1", rows.get("vmName_1").get(4));

		// An unknown facility id throws HinemosWebFacilityNotFoundException with its key, rather
		// than giving an empty grid.
		form.setFacilityId("unknown");
		try {
			new GetNodePropertyBusiness().getNodeProperty(form, ctx, Locale.ENGLISH);
			fail();
		} catch (HinemosWebFacilityNotFoundException e) {
			assertEquals("exception.repository.property.facility", e.getMessage());
		}
	}

	@Test
	public void nodeScopesEscapedAndSorted() throws Exception {
		NodeScopeForm form = new NodeScopeForm();
		form.setFacilityId("web01");
		// Descending text order puts Production>Web, escaped, before its prefix Production.
		form.setSord("desc");
		GridDataJson json = new GetNodeScopeBusiness().getNodeScope(form, ctx);
		assertEquals(2, json.getRecords());
		assertEquals("Production&gt;Web", cell(json, 0, 0));
		assertEquals("Production", cell(json, 1, 0));
	}

	@Test
	public void repositoryHeaders() throws Exception {
		// The node list header maps column 1 to facilityName; the scope headers are cast to
		// GridHeaderJson so that colModel can be read.
		assertEquals("facilityName", new GetNodeListTableDefineBusiness().getNodeListTableDefine(Locale.ENGLISH).get(1).getMappingName());
		GridHeaderJson scope = (GridHeaderJson) new GetNodeScopeTableDefineBusiness().getNodeScopeTableDefine(Locale.ENGLISH);
		assertEquals("grid-first-column", scope.getColModel().get(0).get("classes"));
		GridHeaderJson scopeList = (GridHeaderJson) new GetScopeListTableDefineBusiness().getScopeListTableDefine(Locale.ENGLISH);
		assertEquals(3, scopeList.getColNames().size());
		// The first column of the scope list is frozen.
		assertEquals(true, scopeList.getColModel().get(0).get("frozen"));
	}
}
