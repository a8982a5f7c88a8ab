/*
 * Stand-in for the print server's service capabilities (part of PrintServer): GET
 * <service path>/capabilities, for any service path, answers 200 with the capabilities it was given
 * as a JSON object named as the app's ServiceCapabilitiesData fields (e.g. service_name, version,
 * authType). With none given it answers 404.
 */
package printserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceCapabilities implements Endpoint
{
	private final Map<String, Object> capabilities = new ConcurrentHashMap<>();

	@Override
	public String path()
	{
		return "/capabilities";
	}

	/**
	 * The capabilities to answer with, by field name: fill it to give the server its data.
	 */
	public Map<String, Object> capabilities()
	{
		return capabilities;
	}

	/**
	 * Reads capabilities.json (one JSON object) from the data folder, when there is one.
	 */
	@Override
	public void load(File dataFolder) throws IOException
	{
		File file = new File(dataFolder, "capabilities.json");
		if (file.exists())
		{
			Map<String, Object> read = new Gson().fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8),
					new TypeToken<Map<String, Object>>() {}.getType());
			capabilities.putAll(read);
		}
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException
	{
		int status;
		String reply;
		if (capabilities.isEmpty())
		{
			status = 404;
			reply = "{\"error\":\"no capabilities here\"}";
		}
		else if (!"GET".equals(exchange.getRequestMethod()))
		{
			status = 405;
			reply = "{\"error\":\"GET the capabilities\"}";
		}
		else
		{
			status = 200;
			reply = new Gson().toJson(capabilities);
		}
		replyJson(exchange, status, reply);
	}
}
