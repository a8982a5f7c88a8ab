/*
 * Stand-in for the print service's server (the service URL a service account names): a small HTTPS
 * server on 127.0.0.1 whose endpoints (Endpoint classes, registered in endpoints()) answer from the
 * data they are given. At first start it makes a self-signed certificate for IP 127.0.0.1 with the
 * JDK's keytool into a folder (keystore.p12 for the server, truststore.p12 for the app: point
 * javax.net.ssl.trustStore at it). Its TLS comes from the first security provider: under Robolectric
 * (Conscrypt) start it inside a test, not in @BeforeClass, where the JDK's own TLS would be chosen
 * and then fail beside Conscrypt.
 *
 * Start command: bash build/mvn -q compile exec:java -Dexec.mainClass=printserver.PrintServer
 *   [-Dprintserver.port=8443] [-Dprintserver.folder=target/printserver]
 * (or java -cp <class path> printserver.PrintServer [port] [folder]).
 */
package printserver;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class PrintServer
{
	public static final String PASSWORD = "printserver";

	/**
	 * Every endpoint of the server, one handler class each: register new ones here.
	 */
	private static List<Endpoint> endpoints()
	{
		return Arrays.asList(
				new DocumentSubmission(),
				new DirectorySearch(),
				new ServiceCapabilities());
	}

	private final File folder;
	private final List<Endpoint> endpoints = endpoints();
	private HttpsServer server;

	/**
	 * @param folder where the keystore and trust store are kept (made at first start)
	 */
	public PrintServer(File folder)
	{
		this.folder = folder;
	}

	/**
	 * Starts listening on 127.0.0.1 at port (0: any free port).
	 */
	public PrintServer start(int port) throws Exception
	{
		File keyStore = new File(folder, "keystore.p12");
		if (!trustStore(folder).exists())
		{
			folder.mkdirs();
			keyStore.delete();
			keytool("-genkeypair", "-alias", "printserver", "-keyalg", "RSA", "-keysize", "2048",
					"-validity", "3650", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1",
					"-keystore", keyStore.getPath());
			File cert = new File(folder, "printserver.cer");
			keytool("-exportcert", "-rfc", "-alias", "printserver", "-keystore", keyStore.getPath(), "-file", cert.getPath());
			keytool("-importcert", "-noprompt", "-alias", "printserver", "-file", cert.getPath(),
					"-keystore", trustStore(folder).getPath());
		}
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keyStore))
		{
			keys.load(in, PASSWORD.toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, PASSWORD.toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);
		// SunJSSE sets up its named groups once per JVM from the first provider of EC parameters.
		// Under Robolectric that is Conscrypt, which lacks SunJSSE's binary curves, and every
		// handshake would fail: the first engine is made with Conscrypt out of the list.
		Provider conscrypt = Security.getProvider("Conscrypt");
		if (conscrypt != null)
		{
			int position = Arrays.asList(Security.getProviders()).indexOf(conscrypt) + 1;
			Security.removeProvider(conscrypt.getName());
			try
			{
				ssl.createSSLEngine();
			}
			finally
			{
				Security.insertProviderAt(conscrypt, position);
			}
		}

		server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		// One context for every path: the endpoint whose path ends the request's, under any service path.
		server.createContext("/", exchange -> {
			for (Endpoint endpoint : endpoints)
			{
				if (exchange.getRequestURI().getPath().endsWith(endpoint.path()))
				{
					endpoint.handle(exchange);
					return;
				}
			}
			endpoints.get(0).replyJson(exchange, 404, "{\"error\":\"nothing here\"}");
		});
		server.start();
		return this;
	}

	/**
	 * The base URL, e.g. "https://127.0.0.1:8443/": the service URL to give the app.
	 */
	public String url()
	{
		return "https://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	/**
	 * The registered endpoint of that class, to give it data or read what it received.
	 */
	public <T extends Endpoint> T endpoint(Class<T> type)
	{
		for (Endpoint endpoint : endpoints)
		{
			if (type.isInstance(endpoint))
			{
				return type.cast(endpoint);
			}
		}
		throw new IllegalArgumentException(type.getName() + " is not registered in PrintServer.endpoints()");
	}

	public void stop()
	{
		server.stop(0);
	}

	/**
	 * The trust store (PKCS12, password PASSWORD) holding the server's certificate.
	 */
	public static File trustStore(File folder)
	{
		return new File(folder, "truststore.p12");
	}

	private static void keytool(String... args) throws IOException, InterruptedException
	{
		List<String> command = new ArrayList<>();
		command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool");
		command.addAll(Arrays.asList(args));
		command.addAll(Arrays.asList("-storetype", "PKCS12", "-storepass", PASSWORD));
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		String output = new String(process.getInputStream().readAllBytes());
		if (process.waitFor() != 0)
		{
			throw new IOException("keytool failed: " + output);
		}
	}

	/**
	 * Start command: args [port] [folder] or the properties printserver.port and printserver.folder;
	 * the folder holds the keystores and the data each endpoint loads.
	 */
	public static void main(String[] args) throws Exception
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("printserver.port", 8443);
		File folder = new File(args.length > 1 ? args[1] : System.getProperty("printserver.folder", "target/printserver"));
		PrintServer printServer = new PrintServer(folder);
		for (Endpoint endpoint : printServer.endpoints)
		{
			endpoint.load(folder);
		}
		printServer.start(port);
		System.out.println("Print server at " + printServer.url() + " - the app trusts it with -Djavax.net.ssl.trustStore="
				+ trustStore(folder).getAbsolutePath() + " -Djavax.net.ssl.trustStorePassword=" + PASSWORD
				+ " -Djavax.net.ssl.trustStoreType=PKCS12");
		Thread.currentThread().join();
	}
}
