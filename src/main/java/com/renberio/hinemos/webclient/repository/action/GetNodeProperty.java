/*
 * Loads one node's record from the remote repository controller and turns it into a Property tree
 * for display. setNamingContext must be called first. getProperty passes the stored context both
 * to EjbConnectionManager, to reach the controller, and to NodePropertyUtil.node2property, to
 * build the property. Each remote failure is then mapped to its own web exception type with its
 * own message key.
 */
package com.renberio.hinemos.webclient.repository.action;

import com.clustercontrol.FacilityNotFoundException;
import com.clustercontrol.bean.Property;
import com.clustercontrol.repository.bean.NodeInfo;
import com.clustercontrol.repository.ejb.session.RepositoryController;
import com.renberio.hinemos.webclient.exception.HinemosWebAccessException;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.exception.HinemosWebFacilityNotFoundException;
import com.renberio.hinemos.webclient.exception.HinemosWebRemoteException;
import com.renberio.hinemos.webclient.repository.util.EjbConnectionManager;
import com.renberio.hinemos.webclient.repository.util.NodePropertyUtil;

import java.rmi.AccessException;
import java.rmi.RemoteException;
import java.util.Locale;

import org.jnp.interfaces.NamingContext;

/**
 * このクラスはノードのプロパティーを返すクラスです。
 *
 */
public class GetNodeProperty {

	/** 名前解決用オブジェクト */
	private NamingContext m_namingContext = null;

    /**
     * NamingContextを設定します。
     * @param[in] namingContext ネーミングコンテキスト
     */
    public void setNamingContext(NamingContext namingContext) {
 		// Both steps of getProperty use this same context, so the controller lookup and the
 		// property building resolve names alike.
 		this.m_namingContext = namingContext;
 	}

	/**
	 * UIにて選択されているノードのプロパティーを返します。
	 * <ol>
	 * <li>リモートインターフェース取得</li>
	 * <li>ノードのプロパティーを返す</li>
	 * </ol>
	 *
	 * @param[in] facilityId ノードID
	 * @param[in] mode モード
	 * @param[in] locale ロケール情報
	 * @return プロパティー情報
	 * @throws HinemosWebException
	 */
	public Property getProperty(String facilityId, int mode, Locale locale) throws HinemosWebException{
		EjbConnectionManager em = new EjbConnectionManager();
		em.setNamingContext(m_namingContext);
        RepositoryController repositoryCtrl = em.getRepositoryController();
        Property property = null;

        try {
			// facilityId is passed to getNode as received, and mode and locale go unchanged to
			// node2property, which decides how they are used.
			NodeInfo nodeInfo = repositoryCtrl.getNode(facilityId);
			property = NodePropertyUtil.node2property(nodeInfo, mode, locale, m_namingContext);

		}catch(AccessException e){
			// AccessException extends RemoteException, so it must be caught before it. With the
			// order reversed, this branch could never be reached and would not compile.
			throw new HinemosWebAccessException("exception.repository.property.access", e);

		}catch(RemoteException e){
			throw new HinemosWebRemoteException("exception.repository.property.remote", e);

		}catch(FacilityNotFoundException e){
			throw new HinemosWebFacilityNotFoundException("exception.repository.property.facility", e);

		}
		return property;
	}
}
