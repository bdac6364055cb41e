/*
 * Blocking HTTP helpers on Apache HttpClient that return the response body as a string; post and
 * get both run through execute.
 */
package com.eltavel.sdk.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

/**
 * HTTP 请求工具
 */
public class HttpUtils {

    /**
     * POST JSON 请求
     */
    public static String post(String url, String json) throws IOException {
        // Sends the body as UTF-8 with the content type application/json.
        return doPost(url, json, StandardCharsets.UTF_8.name(), ContentType.APPLICATION_JSON.getMimeType());
    }

    /**
     * GET 请求
     */
    public static String get(String url) throws IOException {
        return execute(new HttpGet(url), StandardCharsets.UTF_8.name());
    }

    /**
     * POST 请求，指定编码和内容类型
     */
    public static String doPost(String url, String body, String charset, String mimeType) throws IOException {
        HttpPost post = new HttpPost(url);
        // The charset given here encodes the body and is also used in execute to decode the reply.
        post.setEntity(new StringEntity(body, ContentType.create(mimeType, charset)));
        return execute(post, charset);
    }

    private static String execute(HttpUriRequest request, String charset) throws IOException {
        // A new client is made for each call and closed by try-with-resources after the reply is
        // read.
        try (CloseableHttpClient client = HttpClients.createDefault()) {
            // The handler reads the whole body with the given charset whatever the status code, so
            // error pages come back like normal replies.
            return client.execute(request, response -> EntityUtils.toString(response.getEntity(), charset));
        }
    }
}
