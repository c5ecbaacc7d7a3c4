package com.renberio.hinemos.webclient.jobmanagement.form;

/**
 * ジョブ転送ファイル一覧でリクエストされたデータをマッピングするFormクラス
 * <p>キー（セッションID、ジョブユニットID、ジョブID）はノード詳細一覧と同じです。</p>
 */
public class ForwardFileForm extends NodeDetailForm {
}
