/*
 * Stand-in manager for development and tests (not the real manager).
 */
package standin;

import com.clustercontrol.FacilityNotFoundException;
import com.clustercontrol.bean.FacilityTreeItem;
import com.clustercontrol.bean.Property;
import com.clustercontrol.repository.bean.FacilityInfo;
import com.clustercontrol.repository.bean.NodeDeviceInfo;
import com.clustercontrol.repository.bean.NodeFilesystemInfo;
import com.clustercontrol.repository.bean.NodeInfo;
import com.clustercontrol.repository.bean.NodeVirtualizationInfo;
import com.clustercontrol.repository.ejb.session.RepositoryController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import static standin.ManagerData.array;
import static standin.ManagerData.date;
import static standin.ManagerData.integer;
import static standin.ManagerData.str;

/**
 * The stand-in repository controller: facility tree and nodes from the data file.
 */
class RepositoryControllerImpl implements RepositoryController {
	/** Node fields a node filter may hold. */
	private static final List<String> FILTER_FIELDS = List.of("facilityId", "facilityName", "description",
			"ipAddressV4", "osName", "administrator", "contact");

	private final ManagerData m_data;

	RepositoryControllerImpl(ManagerData data) {
		m_data = data;
	}

	@Override
	public String getSeparator() {
		return m_data.separator();
	}

	@Override
	public FacilityTreeItem getFacilityTree(Locale locale) {
		FacilityTreeItem root = new FacilityTreeItem(null,
				facility("", str(m_data.root(), "facilityRootName"), 0, null));
		addScopes(root, array(m_data.root(), "scopes"));
		return root;
	}

	/** Adds the scopes with their sub-scopes and nodes under the parent. */
	private void addScopes(FacilityTreeItem parent, JSONArray scopes) {
		for (int i = 0; i < scopes.size(); i++) {
			JSONObject scope = scopes.getJSONObject(i);
			FacilityTreeItem item = new FacilityTreeItem(parent,
					facility(str(scope, "facilityId"), str(scope, "facilityName"), 0, str(scope, "description")));
			addScopes(item, array(scope, "scopes"));
			JSONArray nodes = array(scope, "nodes");
			for (int j = 0; j < nodes.size(); j++) {
				JSONObject node = m_data.node(nodes.getString(j));
				if (node != null) {
					new FacilityTreeItem(item, facility(str(node, "facilityId"), str(node, "facilityName"), 1,
							str(node, "description")));
				}
			}
		}
	}

	private static FacilityInfo facility(String id, String name, int type, String description) {
		FacilityInfo info = new FacilityInfo();
		info.setFacilityId(id);
		info.setFacilityName(name);
		info.setFacilityType(Integer.valueOf(type));
		info.setDescription(description);
		return info;
	}

	@Override
	public NodeInfo getNode(String facilityId) throws FacilityNotFoundException {
		JSONObject node = m_data.node(facilityId);
		if (node == null) {
			throw new FacilityNotFoundException("node not found: " + facilityId);
		}
		return nodeInfo(node);
	}

	@Override
	public ArrayList<String> getNodeScopeList(String facilityId) {
		return m_data.scopePathsHolding(facilityId);
	}

	@Override
	public ArrayList<NodeInfo> getNodeList() {
		return getFilterNodeList(null);
	}

	@Override
	public ArrayList<NodeInfo> getFilterNodeList(Property property) {
		Map<String, String> filter = new HashMap<String, String>();
		collectFilter(property, filter);
		ArrayList<NodeInfo> result = new ArrayList<NodeInfo>();
		JSONArray nodes = array(m_data.root(), "nodes");
		for (int i = 0; i < nodes.size(); i++) {
			JSONObject node = nodes.getJSONObject(i);
			boolean matches = true;
			for (Map.Entry<String, String> entry : filter.entrySet()) {
				String field = str(node, entry.getKey());
				matches &= field != null && field.contains(entry.getValue());
			}
			if (matches) {
				result.add(nodeInfo(node));
			}
		}
		return result;
	}

	/** Collects the non-empty string values of the filter's node-field children, recursively. */
	private static void collectFilter(Property property, Map<String, String> filter) {
		if (property == null) {
			return;
		}
		for (Object child : property.getChildren()) {
			Property p = (Property) child;
			if (FILTER_FIELDS.contains(p.getID()) && p.getValue() instanceof String
					&& !((String) p.getValue()).isEmpty()) {
				filter.put(p.getID(), (String) p.getValue());
			}
			collectFilter(p, filter);
		}
	}

	/** Builds the NodeInfo of a data node. */
	private static NodeInfo nodeInfo(JSONObject node) {
		NodeInfo info = new NodeInfo();
		info.setFacilityId(str(node, "facilityId"));
		info.setFacilityName(str(node, "facilityName"));
		info.setDescription(str(node, "description"));
		info.setValid(node.has("valid") ? Boolean.valueOf(node.getBoolean("valid")) : null);
		info.setPlatformFamily(str(node, "platformFamily"));
		info.setNodeName(str(node, "nodeName"));
		info.setIpAddressV4(str(node, "ipAddressV4"));
		info.setOsName(str(node, "osName"));
		info.setAdministrator(str(node, "administrator"));
		info.setContact(str(node, "contact"));
		info.setNote(str(node, "note"));
		info.setCreateUserId(str(node, "createUserId"));
		info.setCreateDatetime(date(node, "createDatetime"));
		info.setModifyUserId(str(node, "modifyUserId"));
		info.setModifyDatetime(date(node, "modifyDatetime"));
		JSONArray list = array(node, "devices");
		for (int i = 0; i < list.size(); i++) {
			JSONObject o = list.getJSONObject(i);
			NodeDeviceInfo device = new NodeDeviceInfo();
			device.setDeviceIndex(integer(o, "deviceIndex"));
			device.setDeviceType(str(o, "deviceType"));
			device.setDeviceName(str(o, "deviceName"));
			device.setDeviceDescription(str(o, "deviceDescription"));
			info.getDeviceList().add(device);
		}
		list = array(node, "fileSystems");
		for (int i = 0; i < list.size(); i++) {
			JSONObject o = list.getJSONObject(i);
			NodeFilesystemInfo fs = new NodeFilesystemInfo();
			fs.setFileSystemIndex(integer(o, "fileSystemIndex"));
			fs.setFileSystemMountPoint(str(o, "fileSystemMountPoint"));
			fs.setFileSystemType(str(o, "fileSystemType"));
			info.getFileSystemList().add(fs);
		}
		list = array(node, "virtualizations");
		for (int i = 0; i < list.size(); i++) {
			JSONObject o = list.getJSONObject(i);
			NodeVirtualizationInfo vm = new NodeVirtualizationInfo();
			vm.setVmIndex(integer(o, "vmIndex"));
			vm.setVmName(str(o, "vmName"));
			vm.setVmId(str(o, "vmId"));
			info.getVirtualizationList().add(vm);
		}
		return info;
	}
}
