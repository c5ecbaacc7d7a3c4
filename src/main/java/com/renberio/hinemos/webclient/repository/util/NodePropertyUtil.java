/*
 * Turns a NodeInfo into a Property tree for the node detail view. node2property first adds the
 * plain fields as children of a "node" root. It then adds one group child for each device, file
 * system and virtualization entry, each group holding that entry's fields, and ends with the note,
 * creator and modifier fields. The private add helper creates each child with its localized label,
 * attaches it and returns it, which is how a group becomes the parent of its fields.
 */
package com.renberio.hinemos.webclient.repository.util;

import com.clustercontrol.bean.Property;
import com.clustercontrol.repository.bean.NodeDeviceInfo;
import com.clustercontrol.repository.bean.NodeFilesystemInfo;
import com.clustercontrol.repository.bean.NodeInfo;
import com.clustercontrol.repository.bean.NodeVirtualizationInfo;
import com.renberio.hinemos.webclient.common.PropertyClass;
import com.renberio.hinemos.webclient.lang.WebMessages;

import java.util.Locale;

import org.jnp.interfaces.NamingContext;

/**
 * ノード情報をプロパティ（項目ごとの子プロパティと、デバイス・ファイルシステム・仮想化のグループ）に変換するクラスです。
 * <p>グループの識別用子プロパティのIDは RepositoryConstants の定義（deviceIndex、fileSystemIndex、VMINDEX）です。</p>
 */
public class NodePropertyUtil {
	/**
	 * Editor class names stored on the children. Every child carries one of these or the shared
	 * datetime editor.
	 */
	private static final String TEXT = "com.clustercontrol.composite.TextPropertyDefine";
	private static final String TEXTAREA = "com.clustercontrol.composite.TextAreaPropertyDefine";
	private static final String BOOLEAN = "com.clustercontrol.composite.BooleanPropertyDefine";

	/**
	 * @param mode 表示モード（参照のみ、変更不可）
	 * @param namingContext 追加の参照用（現在は未使用）
	 */
	public static Property node2property(NodeInfo node, int mode, Locale locale, NamingContext namingContext) {
		// Children are kept in the order add is called, so the calls below fix the field order.
		Property property = new Property("node", WebMessages.getString("node", locale), null);
		add(property, "facilityId", "facility.id", TEXT, node.getFacilityId(), locale);
		add(property, "facilityName", "facility.name", TEXT, node.getFacilityName(), locale);
		add(property, "description", "description", TEXT, node.getDescription(), locale);
		// valid uses the boolean editor, so add keeps a null value as null instead of turning it
		// into "".
		add(property, "valid", "valid", BOOLEAN, node.getValid(), locale);
		add(property, "platformFamily", "platform", TEXT, node.getPlatformFamily(), locale);
		add(property, "nodeName", "node.name", TEXT, node.getNodeName(), locale);
		add(property, "ipAddressV4", "ip.address.v4", TEXT, node.getIpAddressV4(), locale);
		add(property, "osName", "os.name", TEXT, node.getOsName(), locale);
		add(property, "administrator", "administrator", TEXT, node.getAdministrator(), locale);
		add(property, "contact", "contact", TEXT, node.getContact(), locale);
		// One "device" group is added per device, with "" as the group's own value and the device
		// fields below it. An empty list adds no group.
		for (NodeDeviceInfo device : node.getDeviceList()) {
			Property group = add(property, "device", "device", TEXT, "", locale);
			add(group, "deviceIndex", "device.index", TEXT, device.getDeviceIndex(), locale);
			add(group, "deviceType", "device.type", TEXT, device.getDeviceType(), locale);
			add(group, "deviceName", "device.name", TEXT, device.getDeviceName(), locale);
			add(group, "deviceDescription", "description", TEXT, device.getDeviceDescription(), locale);
		}
		for (NodeFilesystemInfo fileSystem : node.getFileSystemList()) {
			Property group = add(property, "fileSystem", "file.system", TEXT, "", locale);
			add(group, "fileSystemIndex", "file.system.index", TEXT, fileSystem.getFileSystemIndex(), locale);
			add(group, "fileSystemMountPoint", "file.system.mount.point", TEXT, fileSystem.getFileSystemMountPoint(), locale);
			add(group, "fileSystemType", "file.system.type", TEXT, fileSystem.getFileSystemType(), locale);
		}
		for (NodeVirtualizationInfo vm : node.getVirtualizationList()) {
			Property group = add(property, "virtualization", "virtualization", TEXT, "", locale);
			// This child's ID is "VMINDEX" in capitals, unlike the IDs around it. It must stay
			// exactly as written.
			add(group, "VMINDEX", "vm.index", TEXT, vm.getVmIndex(), locale);
			add(group, "vmName", "vm.name", TEXT, vm.getVmName(), locale);
			add(group, "vmId", "vm.id", TEXT, vm.getVmId(), locale);
		}
		// note uses the multi-line text editor.
		add(property, "note", "note", TEXTAREA, node.getNote(), locale);
		add(property, "createUserId", "creator.name", TEXT, node.getCreateUserId(), locale);
		// Dates use the datetime editor, so a missing date stays null instead of becoming "".
		add(property, "createDatetime", "create.time", PropertyClass.DATETIME_EDITOR, node.getCreateDatetime(), locale);
		add(property, "modifyUserId", "modifier.name", TEXT, node.getModifyUserId(), locale);
		add(property, "modifyDatetime", "update.time", PropertyClass.DATETIME_EDITOR, node.getModifyDatetime(), locale);
		return property;
	}

	/**
	 * 子プロパティを追加します。テキストの null 値は空文字にします。
	 */
	private static Property add(Property parent, String id, String key, String editor, Object value, Locale locale) {
		Property child = new Property(id, WebMessages.getString(key, locale), editor);
		// Editors are compared by reference, so only the PropertyClass.DATETIME_EDITOR and BOOLEAN
		// constants themselves keep a null value. For example, a null note with TEXTAREA becomes
		// "".
		child.setValue(value == null && editor != PropertyClass.DATETIME_EDITOR && editor != BOOLEAN ? "" : value);
		parent.addChildren(child);
		// Returning the child lets node2property use a group as the parent of its fields.
		return child;
	}
}
