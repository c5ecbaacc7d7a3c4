/*
 * Base checked exception of the web client. Messages passed in are strings such as
 * exception.action.facilitytree.treeitem, and subclasses add meaning only through their type.
 */
package com.renberio.hinemos.webclient.exception;

/**
 * 業務作業中に存在する例外の基底クラス<br>
 * {@link java.lang.Exception}で扱えない例外を表します。
 * 
 */
public class HinemosWebException extends Exception
{

	private static final long serialVersionUID = -5202586108058140353L;

	/**
	 * Message and cause both stay null.
	 */
	public HinemosWebException() {
	}

	public HinemosWebException(String message) {
		super(message);
	}

	public HinemosWebException(String message, Throwable cause) {
		super(message, cause);
	}

	public HinemosWebException(Throwable cause) {
		super(cause);
	}

}
