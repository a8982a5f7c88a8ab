/*
 * Stand-in for the print service's server (see PrintServer): one endpoint of it. Each endpoint is
 * its own handler class, registered in PrintServer.endpoints(), and answers from the data it is
 * given (fields a test sets, or files its load() reads for the start command).
 */
package printserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public interface Endpoint extends HttpHandler
{
	/**
	 * The end of the paths this endpoint answers, under any service path, e.g. "/DocApi" for
	 * "/cps/DocApi".
	 */
	String path();

	/**
	 * Reads this endpoint's data from files in the start command's data folder; nothing by default.
	 */
	default void load(File dataFolder) throws IOException
	{
	}

	/**
	 * Answers the exchange with the status and a JSON body.
	 */
	default void replyJson(HttpExchange exchange, int status, String json) throws IOException
	{
		byte[] body = json.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody())
		{
			out.write(body);
		}
	}
}
