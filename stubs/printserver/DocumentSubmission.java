/*
 * Stand-in for the print server's document submission (part of PrintServer): POST
 * <service path>/DocApi, for any service path, with the document as the body (Content-Type its
 * format) and the job's fields as query parameters. It keeps each submission and answers 200 with
 * a JSON report of what it received: the fields, the document's content type and size in bytes.
 */
package printserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class DocumentSubmission implements Endpoint
{
	/**
	 * What one submission brought.
	 */
	public static class Received
	{
		public final Map<String, String> fields = new LinkedHashMap<>();
		public String contentType;
		public int bytes;
		public transient byte[] document;
	}

	private final List<Received> received = new CopyOnWriteArrayList<>();

	@Override
	public String path()
	{
		return "/DocApi";
	}

	/**
	 * Every submission so far, oldest first.
	 */
	public List<Received> received()
	{
		return received;
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException
	{
		Received r = new Received();
		String query = exchange.getRequestURI().getRawQuery();
		if (query != null)
		{
			for (String pair : query.split("&"))
			{
				String[] kv = pair.split("=", 2);
				r.fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
						kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
		}
		r.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
		r.document = exchange.getRequestBody().readAllBytes();
		r.bytes = r.document.length;
		received.add(r);
		replyJson(exchange, 200, new Gson().toJson(r));
	}
}
