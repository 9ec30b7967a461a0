/*
 * Builds one shared Retrofit instance and hands out API service proxies from it through create.
 * Construction resolves both endpoints, builds an OkHttp client with timeouts and a redirecting
 * interceptor, and then adds two converters and the RxJava2 call adapter.
 */
package com.calvabex.model;

import com.calvabex.R;
import com.calvabex.core.WDApplication;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 网络请求：Retrofit + RxJava2，回复转换成 bean.Data。
 * 服务器地址来自设置：系统属性 calvabex.api.url，否则字符串资源 api_base_url；
 * 地址解析接口（cityCoord 的绝对地址）转到设置 calvabex.geocoder.url / geocoder_base_url
 */
public class NetworkManager {
    private static final String GEOCODER_HOST = "apis.map.qq.com";
    private static NetworkManager instance;
    private final Retrofit retrofit;

    /**
     * Synchronized so that threads racing on the first call build only one instance.
     */
    public static synchronized NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    public NetworkManager() {
        // HttpUrl.get throws IllegalArgumentException if the setting is not an http or https URL,
        // and that fails the whole constructor.
        final HttpUrl geocoder = HttpUrl.get(setting("calvabex.geocoder.url", R.string.geocoder_base_url));
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        if (GEOCODER_HOST.equals(request.url().host())) {
                            // Only the scheme, host and port are replaced, so the path and query
                            // are kept; a request for /a?b=1 still asks for /a?b=1 on the
                            // configured host.
                            HttpUrl url = request.url().newBuilder().scheme(geocoder.scheme())
                                    .host(geocoder.host()).port(geocoder.port()).build();
                            request = request.newBuilder().url(url).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(setting("calvabex.api.url", R.string.api_base_url))
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private static String setting(String property, int resource) {
        String value = System.getProperty(property);
        // The system property wins when it is set; otherwise the resource is read through
        // WDApplication's context.
        return value != null ? value : WDApplication.getContext().getString(resource);
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
