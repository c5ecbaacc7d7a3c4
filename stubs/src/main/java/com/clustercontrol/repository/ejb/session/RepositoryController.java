package com.clustercontrol.repository.ejb.session;

import com.clustercontrol.FacilityNotFoundException;
import com.clustercontrol.bean.FacilityTreeItem;
import com.clustercontrol.bean.Property;
import com.clustercontrol.repository.bean.NodeInfo;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Stand-in for the manager's API: the repository's remote controller.
 */
public interface RepositoryController extends Remote {
	String getSeparator() throws RemoteException;

	FacilityTreeItem getFacilityTree(Locale locale) throws RemoteException;

	NodeInfo getNode(String facilityId) throws FacilityNotFoundException, RemoteException;

	ArrayList<String> getNodeScopeList(String facilityId) throws RemoteException;

	ArrayList<NodeInfo> getNodeList() throws RemoteException;

	/** the nodes whose fields hold the filter's non-empty values */
	ArrayList<NodeInfo> getFilterNodeList(Property property) throws RemoteException;
}
