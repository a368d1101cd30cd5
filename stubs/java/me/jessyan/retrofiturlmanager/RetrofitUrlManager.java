// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager), not served by any registry.
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Rewrites each request's base: a request with the header "Domain-Name: name" goes to the domain
 * registered under that name (the header is removed), any other to the global domain. The new URL
 * is the domain's scheme, host and port, then the domain's path followed by the request's path,
 * then the request's query. With no domain to use, the request goes out unchanged.
 */
public class RetrofitUrlManager {
    private static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private volatile HttpUrl globalDomain;

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    public void setGlobalDomain(String url) {
        globalDomain = HttpUrl.get(url);
    }

    public void putDomain(String domainName, String url) {
        domains.put(domainName, HttpUrl.get(url));
    }

    private Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        HttpUrl domain = domainName == null ? globalDomain : domains.get(domainName);
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        if (domain == null) return builder.build();
        // A domain path ending in "/" ends in an empty segment, which the first added segment replaces.
        HttpUrl.Builder url = domain.newBuilder().encodedQuery(request.url().encodedQuery());
        for (String segment : request.url().encodedPathSegments()) url.addEncodedPathSegment(segment);
        return builder.url(url.build()).build();
    }
}
