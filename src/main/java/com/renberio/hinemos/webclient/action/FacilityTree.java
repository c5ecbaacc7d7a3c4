/*
 * Keeps a facility tree from the repository service cached in each instance and hands callers
 * copies made with deepCopy rather than the cached object. The cache is filled lazily on the first
 * getTreeItem call and replaced only by refreshCache. The naming context must be set beforehand,
 * because both the tree fetch and the separator lookup pass it to their connection helpers.
 */
package com.renberio.hinemos.webclient.action;

import com.clustercontrol.bean.FacilityTreeItem;
import com.clustercontrol.repository.ejb.session.RepositoryController;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.exception.HinemosWebInvalidDataException;
import com.renberio.hinemos.webclient.exception.HinemosWebRemoteException;
import com.renberio.hinemos.webclient.repository.action.GetFacilityTree;
import com.renberio.hinemos.webclient.repository.util.EjbConnectionManager;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Locale;

import org.jnp.interfaces.NamingContext;

public class FacilityTree {

	/**
	 * Holds the last tree fetched; it stays null until the first successful refresh.
	 */
	private FacilityTreeItem m_facilityTreeCache = null;
	private NamingContext m_namingContext = null;

	public void setNamingContext(NamingContext namingContext) {
		this.m_namingContext = namingContext;
	}
	/**
	 * Loads the cache on first use, then returns a deep copy. IO and class-loading failures from
	 * the copy are both wrapped in HinemosWebException under the same message key.
	 */
	public FacilityTreeItem getTreeItem(Locale locale) throws HinemosWebException {
		FacilityTreeItem itemDeepCopy = null;
		if (this.m_facilityTreeCache == null) {
			this.refreshCache(locale);

			if (this.m_facilityTreeCache == null) {
				return null;
			}
		}

		try {
			itemDeepCopy = this.m_facilityTreeCache.deepCopy();
		} catch(IOException exIO) {
			throw new HinemosWebException("exception.action.facilitytree.treeitem", exIO);
		} catch(ClassNotFoundException exCNFound) {
			throw new HinemosWebException("exception.action.facilitytree.treeitem", exCNFound);
		}
		return itemDeepCopy;
	}

	public String getSeparator() throws HinemosWebException {
		EjbConnectionManager ejbManager = new EjbConnectionManager();
		ejbManager.setNamingContext(this.m_namingContext);
		RepositoryController controller = ejbManager.getRepositoryController();

		// ">" is only an initial value. A RemoteException throws instead of returning it, so on
		// success the result is whatever the controller returns.
		String separator = ">";
		try {
			separator = controller.getSeparator();
		} catch(RemoteException exRemote) {
			throw new HinemosWebRemoteException("exception.action.facilitytree.separator");
		}
		return separator;
	}

	public void refreshCache(Locale locale) throws HinemosWebException {

		FacilityTreeItem facilityTree = null;
		GetFacilityTree action = new GetFacilityTree();
		action.setNamingContext(this.m_namingContext);
		facilityTree = action.getFacilityTree(locale);

		// A null tree leaves the previous cache untouched and throws
		// HinemosWebInvalidDataException, so a failed refresh never clears data already held.
		if(facilityTree != null)
			this.m_facilityTreeCache =facilityTree;
		else
			throw new HinemosWebInvalidDataException("exception.action.facilitytree.refresh");
	}
}
