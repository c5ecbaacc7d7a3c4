package com.renberio.hinemos.webclient.repository.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps a node list column index to the field name that the client grid uses for it.
 */
public class RepositoryMappingUtil {
	private static final Map<Integer, String> NODE_COLUMN_NAME_MAP = new HashMap<Integer, String>();

	static {
		// Keys 0 to 2 follow the row order built in GetNodeList: facility ID, name, description.
		NODE_COLUMN_NAME_MAP.put(0, "facilityId");
		NODE_COLUMN_NAME_MAP.put(1, "facilityName");
		NODE_COLUMN_NAME_MAP.put(2, "description");
	}

	/**
	 * Returns null for an unknown index.
	 */
	public static final String getNodeName(int id) {
		return NODE_COLUMN_NAME_MAP.get(id);
	}
}
