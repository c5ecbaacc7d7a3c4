package com.clustercontrol;

/**
 * Stand-in for the manager's API: a checked exception the manager raises.
 */
public class UserNotFoundException extends Exception {
	private static final long serialVersionUID = 1L;

	public UserNotFoundException(String message) {
		super(message);
	}
}
