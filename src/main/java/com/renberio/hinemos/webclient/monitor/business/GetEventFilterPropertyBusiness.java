/*
 * Builds the Property tree of event filter conditions for the given locale through a
 * GetEventFilterProperty action bound to the caller's naming context. A missing result becomes an
 * exception, so callers never receive null.
 */
package com.renberio.hinemos.webclient.monitor.business;

import com.clustercontrol.bean.Property;
import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.exception.HinemosWebInvalidDataException;
import com.renberio.hinemos.webclient.monitor.action.GetEventFilterProperty;

import java.util.Locale;

import org.jnp.interfaces.NamingContext;

/**
 * イベントの絞り込み条件を保持するPropertyオブジェクトを取得するコンポーネント
 *
 */
public class GetEventFilterPropertyBusiness {
    /**
     * イベントの絞り込み条件を保持するPropertyオブジェクトを取得します。
     * @param nmCtx ネーミングコンテキスト
     * @param locale ロケール情報
     * @return イベントの絞り込み条件を保持するPropertyオブジェクト
     */
    public Property getEventFilterProperty(NamingContext nmCtx,
            Locale locale) throws HinemosWebException {
        Property property = null;
        GetEventFilterProperty getEventFilterProperty = new GetEventFilterProperty();
        getEventFilterProperty.setNamingContext(nmCtx);
        property = getEventFilterProperty.getProperty(locale);
        // A null result is reported as invalid data under the message key below rather than passed
        // on, so the caller can use the return value without a null check.
        if (property == null) {
            throw new HinemosWebInvalidDataException(
                    "exception.monitor.event.filter.data");
        }
        return property;
    }
}
