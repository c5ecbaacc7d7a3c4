package com.renberio.hinemos.webclient.repository.form;

import com.renberio.hinemos.webclient.form.GridForm;

/**
 * ノード一覧でリクエストされたソート条件をマッピングするFormクラス
 */
public class NodeListForm extends GridForm {
}
