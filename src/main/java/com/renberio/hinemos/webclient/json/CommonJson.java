/*
 * Base response object carrying an integer result code, 0 until set, and a message of any type;
 * toJSON hands the whole bean, subclass properties included, to json-lib's JSONSerializer.
 */
package com.renberio.hinemos.webclient.json;

import net.sf.json.JSON;
import net.sf.json.JSONSerializer;

/**
 * 共通JSONオブジェクトの定義
 */
public class CommonJson {

    private int result = 0;
    private Object message;

    public void setResult(int iResult) {
        result = iResult;
    }
    
    public Object getMessage(){
    	return message;
    }
    
    public void setMessage(Object message){
    	this.message = message;
    }
    
    public int getResult(){
    	return result;
    }
    
    public JSON toJSON() {
    	return JSONSerializer.toJSON(this);
    }
}
