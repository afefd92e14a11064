/*
 * Base query rule for file downloads. process keeps the request in queryRequest, then asks the
 * subclass for the bytes, the extension and the content type. It puts them in the request's
 * response under "file", "extension" and "contentType" and returns the same request.
 */
package com.fp.bpmlib.report;

import com.fp.dto.Response;
import com.fp.dto.query.QueryRequest;
import com.fp.dto.rules.QueryRule;

/**
 * Consulta para descarga de reportes
 */
public abstract class DownloadFileQuery extends QueryRule {

	private static final long serialVersionUID = 1L;

	protected QueryRequest queryRequest;


	@SuppressWarnings("unchecked")
	@Override
	public QueryRequest process(QueryRequest pQueryRequest) throws Exception {
		// Stored before getContent runs so that subclasses can read the request's filters from
		// queryRequest.
		this.queryRequest = pQueryRequest;
		
		Response response = pQueryRequest.getResponse();

		response.put("file", getContent());
		response.put("extension", getExtension());
		response.put("contentType", getContentType());

		return pQueryRequest;
	}
	

	public abstract byte[] getContent() throws Exception;

	public abstract String getExtension() throws Exception;

	public abstract String getContentType() throws Exception;
}
