/*
 * Fetches the status-list filter property tree from the remote monitor controller and rewrites the
 * display labels of its priority and facility type drop-downs. setNamingContext must be called
 * first, because the stored context, null by default, is handed to EjbConnectionManager before the
 * controller is obtained. Remote failures are wrapped in web exceptions carrying message keys.
 */
package com.renberio.hinemos.webclient.monitor.action;

import com.clustercontrol.bean.Property;
import com.clustercontrol.monitor.ejb.session.MonitorController;
import com.renberio.hinemos.webclient.exception.HinemosWebAccessException;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.exception.HinemosWebRemoteException;
import com.renberio.hinemos.webclient.lang.WebMessages;
import com.renberio.hinemos.webclient.monitor.util.EjbConnectionManager;

import java.rmi.AccessException;
import java.rmi.RemoteException;
import java.util.Locale;

import org.jnp.interfaces.NamingContext;

public class GetStatusFilterProperty {

	private NamingContext m_namingContext = null;

    public void setNamingContext(NamingContext namingContext) {
    	this.m_namingContext = namingContext;
    }


    /**
     * 状態取得用フィルタプロパティ取得
     * 
     * @return プロパティデータ
     */
    public Property getProperty(Locale locale) throws HinemosWebException {
        Property property = null;

        // EJB接続オブジェクトを取得
        EjbConnectionManager ejbConnectionManager = new EjbConnectionManager();
        ejbConnectionManager.setNamingContext(m_namingContext);

        /* EJBセッションコントローラープロキシを取得 */
        MonitorController monitor = ejbConnectionManager.getMonitorController();

        try {
            // The server receives the caller's locale unchanged; only the labels written below use
            // the narrowed locale.
            property = monitor.getStatusFilterProperty(locale);

            Object[] arrayObject = property.getChildren();
            int size = arrayObject.length;
            Locale targetLocale;
            // Any English locale maps to English; every other locale falls back to Japanese labels.
            if (locale.getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                targetLocale = Locale.ENGLISH;
            } else {
                targetLocale = Locale.JAPAN;
            }
            // Children with any other ID are left as the server returned them.
            for (int i = 0; i < size; ++i) {
                Property prop = (Property) arrayObject[i];
                String propId = prop.getID();
                if (propId.equals("priority")) {
                    // プルダウンメニュー用データ修正
                    Object[][] items = prop.getSelectValues();

                    // Labels go into row 1; the guard skips the rewrite when that row is missing
                    // or has fewer than five entries, so a second row of four items is left
                    // untouched.
                    if (items.length > 1 && items[1].length > 4) {
                        // The first entry becomes an empty string, and the next four take the
                        // critical, warning, info and unknown labels in that order.
                        items[1][0] = "";
                        items[1][1] = WebMessages.getString(
                                "critical", targetLocale);
                        items[1][2] = WebMessages.getString(
                                "warning", targetLocale);
                        items[1][3] = WebMessages.getString(
                                "info", targetLocale);
                        items[1][4] = WebMessages.getString(
                                "unknown", targetLocale);
                    }

                } else if (propId.equals("facilityType")) {
                    Object[][] items = prop.getSelectValues();

                    // Needs at least two entries in row 1, for the all and beneath labels.
                    if (items.length > 1 && items[1].length > 1) {
                        items[1][0] = WebMessages.getString(
                                "facility.target.all", targetLocale);
                        items[1][1] = WebMessages.getString(
                                "facility.target.beneath", targetLocale);
                    }
                }
            }

        } catch (AccessException e) {
            // AccessException is a subclass of RemoteException, so it must be caught first to get
            // its own access-specific message key.
            throw new HinemosWebAccessException("exception.monitor.status.filter.access", e);
        } catch (RemoteException e) {
        	throw new HinemosWebRemoteException("exception.monitor.status.filter.remote", e);
        }

        return property;
    }

}
