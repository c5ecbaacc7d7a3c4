/*
 * Signals that a reference check on a facility failed. Unlike its siblings, its no-argument
 * constructor calls super() explicitly, which has the same effect.
 */
package com.renberio.hinemos.webclient.exception;

/**
 * ファシリティのアクセスで参照チェックが失敗したことを表す例外
 * 
 */
public class HinemosWebFacilityNotFoundException extends HinemosWebException {

	private static final long serialVersionUID = 2505445183678659844L;

	public HinemosWebFacilityNotFoundException(String message)
	{
		super(message);
	}

	/**
	 * Use this form to keep the lookup failure as the cause.
	 */
	public HinemosWebFacilityNotFoundException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public HinemosWebFacilityNotFoundException(Throwable cause)
	{
		super(cause);
	}

	public HinemosWebFacilityNotFoundException()
	{
		super();
	}

}
