/*
 * Runs the call and stores its result with a new deadline of now plus the interval, whenever the
 * entry is absent or expired.
 */
package com.cyrirex.annotation;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.springframework.aop.support.AopUtils;

/**
 * Stand-in for the maker's shared cache library: keeps the result of a @CacheData method, by
 * method and arguments, for the annotation's interval in seconds.
 */
public class CacheDataInterceptor implements MethodInterceptor {

    private final ConcurrentMap<List<Object>, Object[]> cache = new ConcurrentHashMap<List<Object>, Object[]>();

    @Override
    public Object invoke(MethodInvocation invocation) throws Throwable {
        Method method = AopUtils.getMostSpecificMethod(invocation.getMethod(), invocation.getThis().getClass());
        CacheData cacheData = method.getAnnotation(CacheData.class);
        List<Object> key = Arrays.<Object>asList(method, Arrays.asList(invocation.getArguments()));
        long now = System.currentTimeMillis();
        Object[] entry = cache.get(key);
        if (entry != null && (Long) entry[0] > now) {
            return entry[1];
        }
        Object result = invocation.proceed();
        cache.put(key, new Object[] { now + cacheData.interval() * 1000L, result });
        return result;
    }
}
