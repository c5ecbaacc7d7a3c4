/*
 * Returns the names of the scopes a node belongs to, read from the remote repository controller.
 * After setNamingContext stores a context, getNodeScope obtains the controller and asks it for the
 * node's scope list. A null list is treated as a forced disconnect. Otherwise the list passes
 * through ConvertListUtil before it is returned. Access and remote failures are wrapped in
 * distinct web exception types.
 */
package com.renberio.hinemos.webclient.repository.action;

import com.clustercontrol.repository.ejb.session.RepositoryController;
import com.renberio.hinemos.webclient.exception.HinemosWebAccessException;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.exception.HinemosWebRemoteException;
import com.renberio.hinemos.webclient.repository.util.ConvertListUtil;
import com.renberio.hinemos.webclient.repository.util.EjbConnectionManager;

import java.rmi.AccessException;
import java.rmi.RemoteException;
import java.util.ArrayList;

import org.jnp.interfaces.NamingContext;

/**
 * このクラスはノードが所属するスコープを返すクラスです。
 *
 */
public class GetNodeScope {

	/** 名前解決用オブジェクト */
	private NamingContext m_namingContext = null;

	/**
	 * NamingContextを設定します。
	 * @param[in] namingContext ネーミングコンテキスト
	 */
	public void setNamingContext(NamingContext namingContext) {
		this.m_namingContext = namingContext;
	}

    /**
	 * ノードが所属するスコープのリストを返します。
     * <pre>
     * <ol>
     * <li>リポジトリコントローラのリモートインターフェース取得</li>
     * <li>ノードのスコープの取得</li>
	 * <li>ArrayList<String>形式に変換</li>
     * </ol>
     * </pre>
     * @param[in] facilityId ノードID
     * @return スコープリスト
	 * @throws HinemosWebException
     *
     */
	public ArrayList<String> getNodeScope(String facilityId) throws HinemosWebException {

		// リポジトリコントローラのリモートインターフェース取得
    	EjbConnectionManager em = new EjbConnectionManager();
        em.setNamingContext(m_namingContext);
        RepositoryController repositoryCtrl = em.getRepositoryController();
        ArrayList<String> nodeScopeList = null;
        ArrayList<String> scopeList = null;

        try {

			// ノードのスコープの取得
			nodeScopeList = repositoryCtrl.getNodeScopeList(facilityId);

        } catch(AccessException e) {
            // AccessException is a subclass of RemoteException, so it is caught first to keep its
            // own exception type and message key.
            throw new HinemosWebAccessException("exception.repository.nodescope.access", e);
        } catch(RemoteException e) {
            throw new HinemosWebRemoteException("exception.repository.nodescope.remote", e);
        }

        // 取得できなかった場合は強制切断として扱う
        if(null == nodeScopeList) {
            throw new HinemosWebException("message.force.disconnect");
        }

		// Info形式をListに変換
		scopeList = ConvertListUtil.convertNodeScopeInfoToList(nodeScopeList);

		return scopeList;
	}
}
