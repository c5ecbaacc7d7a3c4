package com.clustercontrol.repository.ejb.session;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * Stand-in for the manager's API: the home that creates a RepositoryController.
 */
public interface RepositoryControllerHome extends Remote {
	RepositoryController create() throws CreateException, RemoteException;
}
