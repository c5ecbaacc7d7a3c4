/*
 * Fetches the facility tree for a given locale from the remote repository controller. A caller
 * first stores a NamingContext through setNamingContext. getFacilityTree then hands that context
 * to a new EjbConnectionManager to obtain the controller, asks the controller for the tree, and
 * returns the result.
 */
package com.renberio.hinemos.webclient.repository.action;

import com.clustercontrol.bean.FacilityTreeItem;
import com.clustercontrol.repository.ejb.session.RepositoryController;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.repository.util.EjbConnectionManager;

import java.util.Locale;

import org.jnp.interfaces.NamingContext;

/**
 * このクラスはファシリティ情報ツリー情報を取得するクラスです。
 *
 */
public class GetFacilityTree {

	/** 名前解決用オブジェクト */
	private NamingContext m_namingContext = null;

	/**
	 * NamingContextを設定します。
	 * @param[in] namingContext ネーミングコンテキスト
	 */
	public void setNamingContext(NamingContext namingContext) {
		// The context is held until getFacilityTree runs and is passed to EjbConnectionManager as
		// it stands, even when null.
		this.m_namingContext = namingContext;
	}

    /**
	 * ファシリティ情報ツリー情報を取得します。
     * <pre>
     * <ol>
     * <li>リポジトリコントローラのリモートインターフェース取得</li>
	 * <li>ファシリティ情報ツリー取得</li>
     * </ol>
     * </pre>
     * @param[in] locale ロケール情報
     * @return ファシリティ情報ツリー情報
	 * @throws HinemosWebException
     *
     */
    public FacilityTreeItem getFacilityTree(Locale locale) throws HinemosWebException {
    	FacilityTreeItem facilityTreeItem = null;

    	// リポジトリコントローラのリモートインターフェース取得
        EjbConnectionManager em = new EjbConnectionManager();
        em.setNamingContext(m_namingContext);
        RepositoryController repositoryCtrl = em.getRepositoryController();
        // When no controller is obtained, the caller gets null instead of an exception, so callers
        // must check for null.
        if (repositoryCtrl == null) {
            return null;
        }

        // ファシリティ情報ツリー取得
        try {
        	facilityTreeItem = repositoryCtrl.getFacilityTree(locale);
        } catch(Exception e) {
			// Any failure from the remote call, checked or unchecked, becomes one
			// HinemosWebException carrying only a message key, and the original exception is not
			// attached.
			throw new HinemosWebException("exception.repository.facilitytree.action");
        }

        return facilityTreeItem;
    }
}
