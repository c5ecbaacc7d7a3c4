/*
 * Lists the manager's nodes, either all of them or those matching a filter Property, as rows of
 * facility ID, facility name and description. setNamingContext must be called first. Each get
 * opens a new RepositoryController through EjbConnectionManager on that context, maps remote
 * failures to web exceptions and treats a null list as a forced disconnect.
 */
package com.renberio.hinemos.webclient.repository.action;

import com.clustercontrol.bean.Property;
import com.clustercontrol.repository.bean.NodeInfo;
import com.clustercontrol.repository.ejb.session.RepositoryController;
import com.renberio.hinemos.webclient.exception.HinemosWebAccessException;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.exception.HinemosWebRemoteException;
import com.renberio.hinemos.webclient.repository.util.EjbConnectionManager;

import java.rmi.AccessException;
import java.rmi.RemoteException;
import java.util.ArrayList;

import org.jnp.interfaces.NamingContext;

/**
 * このクラスはノード一覧（ファシリティID、ファシリティ名、説明）を返すクラスです。
 *
 */
public class GetNodeList {

	/** 名前解決用オブジェクト */
	private NamingContext m_namingContext = null;

	/**
	 * NamingContextを設定します。
	 * @param[in] namingContext ネーミングコンテキスト
	 */
	public void setNamingContext(NamingContext namingContext) {
		// Every later get uses this context until it is replaced.
		this.m_namingContext = namingContext;
	}

	/**
	 * 全ノードの一覧を返します。
	 */
	@SuppressWarnings("rawtypes")
	public ArrayList<ArrayList> getAll() throws HinemosWebException {
		// Passing null selects the unfiltered node list.
		return get(null);
	}

	/**
	 * 検索条件に一致するノードの一覧を返します。
	 * @param[in] property ノードフィルター情報（null の場合は全ノード）
	 */
	@SuppressWarnings("rawtypes")
	public ArrayList<ArrayList> get(Property property) throws HinemosWebException {
		EjbConnectionManager em = new EjbConnectionManager();
		em.setNamingContext(m_namingContext);
		RepositoryController repositoryCtrl = em.getRepositoryController();
		ArrayList<NodeInfo> nodeList = null;

		try {
			// A null property fetches every node; otherwise a filter such as the one
			// NodeFilterProperty builds picks the nodes.
			nodeList = property == null ? repositoryCtrl.getNodeList() : repositoryCtrl.getFilterNodeList(property);
		} catch(AccessException e) {
			throw new HinemosWebAccessException("exception.repository.nodelist.access", e);
		} catch(RemoteException e) {
			throw new HinemosWebRemoteException("exception.repository.nodelist.remote", e);
		}

		// 取得できなかった場合は強制切断として扱う
		if(null == nodeList) {
			throw new HinemosWebException("message.force.disconnect");
		}

		// Each row holds three cells in a fixed order: 0 facility ID, 1 facility name, 2
		// description. RepositoryMappingUtil maps these same indexes to field names.
		ArrayList<ArrayList> list = new ArrayList<ArrayList>();
		for (NodeInfo node : nodeList) {
			ArrayList<Object> row = new ArrayList<Object>();
			row.add(node.getFacilityId());
			row.add(node.getFacilityName());
			row.add(node.getDescription());
			list.add(row);
		}
		return list;
	}
}
