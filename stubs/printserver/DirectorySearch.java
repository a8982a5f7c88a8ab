/*
 * Stand-in for the print server's directory search (part of PrintServer): GET
 * <service path>/dirSearch, for any service path, answers with a directory-search reply
 * (DirSearchResponse as XML) of the printers it is given whose organization name, display name,
 * location or alias name holds the request's searchText, ignoring case (all of them when
 * searchText is empty or absent). The start command gives it the printers
 * of dirsearch.xml (a directory-search reply) in its data folder.
 */
package printserver;

import com.sollavik.fonyx.apis.dirSearch.DirSearchResponse;
import com.sun.net.httpserver.HttpExchange;

import org.simpleframework.xml.core.Persister;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class DirectorySearch implements Endpoint
{
	private final List<DirSearchResponse.Printer> printers = new CopyOnWriteArrayList<>();

	@Override
	public String path()
	{
		return "/dirSearch";
	}

	/**
	 * The printers the directory holds, in place of any given before.
	 */
	public void setPrinters(List<DirSearchResponse.Printer> given)
	{
		printers.clear();
		printers.addAll(given);
	}

	@Override
	public void load(File dataFolder) throws IOException
	{
		File file = new File(dataFolder, "dirsearch.xml");
		if (file.exists())
		{
			try
			{
				List<DirSearchResponse.Printer> given = new Persister().read(DirSearchResponse.class, file, false).getPrinterList();
				setPrinters(given == null ? new ArrayList<DirSearchResponse.Printer>() : given);
			}
			catch (Exception e)
			{
				throw new IOException("Cannot read " + file + ": " + e.getMessage(), e);
			}
		}
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException
	{
		String searchText = "";
		String query = exchange.getRequestURI().getRawQuery();
		if (query != null)
		{
			for (String pair : query.split("&"))
			{
				String[] kv = pair.split("=", 2);
				if (kv.length > 1 && "searchText".equals(URLDecoder.decode(kv[0], StandardCharsets.UTF_8)))
				{
					searchText = URLDecoder.decode(kv[1], StandardCharsets.UTF_8).trim().toLowerCase(Locale.ROOT);
				}
			}
		}
		List<DirSearchResponse.Printer> found = new ArrayList<>();
		for (DirSearchResponse.Printer printer : printers)
		{
			if (searchText.isEmpty() || names(printer).contains(searchText))
			{
				found.add(printer);
			}
		}
		DirSearchResponse reply = new DirSearchResponse();
		reply.setTotalCount(printers.size());
		reply.setResultCount(found.size());
		reply.setPrinterList(found.isEmpty() ? null : found);
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		try
		{
			new Persister().write(reply, body, "UTF-8");
		}
		catch (Exception e)
		{
			throw new IOException(e);
		}
		exchange.getResponseHeaders().set("Content-Type", "application/xml; charset=utf-8");
		exchange.sendResponseHeaders(200, body.size());
		try (OutputStream out = exchange.getResponseBody())
		{
			body.writeTo(out);
		}
	}

	/**
	 * The texts a search looks in, lower case, one a line.
	 */
	private static String names(DirSearchResponse.Printer printer)
	{
		StringBuilder names = new StringBuilder();
		if (printer.getOrganization() != null)
		{
			names.append(printer.getOrganization().getOrgName()).append('\n')
					.append(printer.getOrganization().getOrgDisplayName()).append('\n')
					.append(printer.getOrganization().getLocationDesc()).append('\n');
		}
		if (printer.getAlias() != null)
		{
			names.append(printer.getAlias().getNameAlias());
		}
		return names.toString().toLowerCase(Locale.ROOT);
	}
}
