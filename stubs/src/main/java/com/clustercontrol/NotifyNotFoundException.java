package com.clustercontrol;

/**
 * Stand-in for the manager's API: a checked exception the manager raises.
 */
public class NotifyNotFoundException extends Exception {
	private static final long serialVersionUID = 1L;

	public NotifyNotFoundException(String message) {
		super(message);
	}
}
