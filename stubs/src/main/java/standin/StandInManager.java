/*
 * Stand-in manager for development and tests (not the real manager).
 */
package standin;

import com.clustercontrol.jobmanagement.ejb.session.JobController;
import com.clustercontrol.jobmanagement.ejb.session.JobControllerHome;
import com.clustercontrol.monitor.ejb.session.MonitorController;
import com.clustercontrol.monitor.ejb.session.MonitorControllerHome;
import com.clustercontrol.repository.ejb.session.RepositoryController;
import com.clustercontrol.repository.ejb.session.RepositoryControllerHome;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;

import org.jnp.interfaces.NamingContext;
import org.jnp.server.Main;
import org.jnp.server.NamingBeanImpl;

/**
 * The stand-in manager: a JNP naming server on 127.0.0.1 that binds the three controller homes
 * ("RepositoryController", "JobController", "MonitorController"), answering from a JSON data file.
 * Any account is accepted. Run it with {@link #main(String[])}, or from tests with
 * {@link #start(int, String)} and {@link #stop()}.
 */
public final class StandInManager {
	/** Settings file read by main, relative to the working directory. */
	public static final String SETTINGS = "stubs/standin.properties";
	private static final String LOOPBACK = "127.0.0.1";
	/** Server sockets of the exported objects, on loopback only (one instance, so they share a port). */
	private static final RMIServerSocketFactory LOOPBACK_SOCKETS =
			port -> new ServerSocket(port, 50, InetAddress.getByName(LOOPBACK));

	private final int m_port;
	private final NamingBeanImpl m_naming = new NamingBeanImpl();
	private final Main m_jnp = new Main();
	/** Exported objects, kept here so they stay reachable until stop. */
	private final List<Remote> m_exported = new ArrayList<Remote>();

	private StandInManager(int port) {
		m_port = port;
	}

	/**
	 * Runs the stand-in manager until killed. args[0]: JNP port, args[1]: data file; the defaults
	 * come from stubs/standin.properties (port, data).
	 */
	public static void main(String[] args) throws Exception {
		Properties settings = new Properties();
		if (new File(SETTINGS).isFile()) {
			try (InputStream in = new FileInputStream(SETTINGS)) {
				settings.load(in);
			}
		}
		int port = Integer.parseInt(args.length > 0 ? args[0] : settings.getProperty("port", "1099"));
		String data = args.length > 1 ? args[1] : settings.getProperty("data", "stubs/manager-data.json");
		StandInManager manager = start(port, data);
		Runtime.getRuntime().addShutdownHook(new Thread(manager::stop));
		System.out.println("Stand-in manager on jnp://" + LOOPBACK + ":" + port + " with " + data);
		new CountDownLatch(1).await();
	}

	/**
	 * Loads the data file and starts the naming server on 127.0.0.1:port with the homes bound.
	 */
	public static StandInManager start(int port, String dataFile) throws Exception {
		System.setProperty("java.rmi.server.hostname", LOOPBACK);
		ManagerData data = new ManagerData(dataFile);
		StandInManager manager = new StandInManager(port);
		try {
			manager.open(data);
		} catch (Exception e) {
			manager.stop();
			throw e;
		}
		return manager;
	}

	/** Starts the naming service, exports the controllers and homes and binds the homes. */
	private void open(ManagerData data) throws Exception {
		startNaming();
		NamingContext ctx = new NamingContext(new Hashtable<String, Object>(), null, m_naming.getNamingInstance());
		RepositoryController repository = (RepositoryController) export(new RepositoryControllerImpl(data));
		JobController job = (JobController) export(new JobControllerImpl(data));
		MonitorController monitor = (MonitorController) export(new MonitorControllerImpl(data));
		// each home answers its one controller
		ctx.bind("RepositoryController", export((RepositoryControllerHome) () -> repository));
		ctx.bind("JobController", export((JobControllerHome) () -> job));
		ctx.bind("MonitorController", export((MonitorControllerHome) () -> monitor));
		m_jnp.setNamingInfo(m_naming);
		m_jnp.setBindAddress(LOOPBACK);
		m_jnp.setPort(m_port);
		m_jnp.setRmiBindAddress(LOOPBACK);
		m_jnp.setRmiPort(0);
		m_jnp.start();
	}

	/**
	 * Starts the in-memory naming server; it needs the JNP context factories as system properties,
	 * which are set only meanwhile.
	 */
	private void startNaming() throws Exception {
		String[][] props = {{"java.naming.factory.initial", "org.jnp.interfaces.NamingContextFactory"},
			{"java.naming.factory.url.pkgs", "org.jnp.interfaces"}};
		String[] old = new String[props.length];
		synchronized (StandInManager.class) {
			for (int i = 0; i < props.length; i++) {
				old[i] = System.setProperty(props[i][0], props[i][1]);
			}
			try {
				m_naming.setUseGlobalService(false);
				m_naming.start();
			} finally {
				for (int i = 0; i < props.length; i++) {
					if (old[i] == null) {
						System.clearProperty(props[i][0]);
					} else {
						System.setProperty(props[i][0], old[i]);
					}
				}
			}
		}
	}

	/** Exports the object on an anonymous loopback port and keeps it; answers its stub. */
	private Remote export(Remote obj) throws Exception {
		Remote stub = UnicastRemoteObject.exportObject(obj, 0, null, LOOPBACK_SOCKETS);
		m_exported.add(obj);
		return stub;
	}

	/** The JNP port. */
	public int getPort() {
		return m_port;
	}

	/** Stops the naming server and unexports every object. */
	public synchronized void stop() {
		m_jnp.stop();
		// the JNP stop does not force the naming server's unexport, which can leave it answering
		if (m_naming.getNamingInstance() != null) {
			m_exported.add(m_naming.getNamingInstance());
		}
		m_naming.stop();
		for (Remote obj : m_exported) {
			try {
				UnicastRemoteObject.unexportObject(obj, true);
			} catch (NoSuchObjectException e) {
				// already unexported
			}
		}
		m_exported.clear();
	}
}
