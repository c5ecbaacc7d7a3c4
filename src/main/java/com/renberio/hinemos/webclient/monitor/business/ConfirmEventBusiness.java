/*
 * Confirms a batch of received events in one call by giving the rows of event data and the naming
 * context to a new ConfirmEvent and returning its success flag.
 */
package com.renberio.hinemos.webclient.monitor.business;

import com.renberio.hinemos.webclient.exception.HinemosWebException;
import com.renberio.hinemos.webclient.monitor.action.ConfirmEvent;

import java.util.ArrayList;

import org.jnp.interfaces.NamingContext;

/**
 * イベント受信画面の一括確認を行うコンポーネント
 *
 */
public class ConfirmEventBusiness {
    /**
     * イベント受信画面の一括確認を行います。
     * @param entryKey 確認対象のevent_info一覧のモデルデータ
     * @param nmCtx ネーミングコンテキスト
     * @return true：成功、false：失敗
     * @throws HinemosWebException 予期せぬ例外発生時に発行
     */
    public boolean confirm(ArrayList<ArrayList<Object>> entryKey,
            NamingContext nmCtx) throws HinemosWebException {
        ConfirmEvent confirmEvent = new ConfirmEvent();
        // The naming context is attached first so that the confirm call below runs with it.
        confirmEvent.setNamingContext(nmCtx);
        return confirmEvent.confirm(entryKey);
    }
}
