package com.clustercontrol.monitor.ejb.session;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * Stand-in for the manager's API: the home that creates a MonitorController.
 */
public interface MonitorControllerHome extends Remote {
	MonitorController create() throws CreateException, RemoteException;
}
