package com.cyrirex.dao;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Stand-in for the maker's shared DAO library: runs named iBatis statements through Spring's
 * SqlMapClientTemplate, each under the namespace of the DAO's domain class (its simple name).
 */
public class GenericDAO<T> extends SqlMapClientDaoSupport {

    private final String namespace;

    public GenericDAO() {
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        namespace = ((Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0]).getSimpleName();
    }

    public String getWholeSqlId(String id) {
        return namespace + "." + id;
    }

    @SuppressWarnings("unchecked")
    protected <E> E selectOne(String id) {
        return (E) getSqlMapClientTemplate().queryForObject(getWholeSqlId(id));
    }

    @SuppressWarnings("unchecked")
    protected <E> E selectOne(String id, Object param) {
        return (E) getSqlMapClientTemplate().queryForObject(getWholeSqlId(id), param);
    }

    @SuppressWarnings("unchecked")
    protected <E> List<E> selectList(String id) {
        return getSqlMapClientTemplate().queryForList(getWholeSqlId(id));
    }

    @SuppressWarnings("unchecked")
    protected <E> List<E> selectList(String id, Object param) {
        return getSqlMapClientTemplate().queryForList(getWholeSqlId(id), param);
    }

    protected int count(String id, Object param) {
        Number n = (Number) getSqlMapClientTemplate().queryForObject(getWholeSqlId(id), param);
        return n == null ? 0 : n.intValue();
    }

    /** True when the statement finds a row; a numeric result counts only when it is positive. */
    protected boolean exists(String id, Object param) {
        Object result = getSqlMapClientTemplate().queryForObject(getWholeSqlId(id), param);
        return result instanceof Number ? ((Number) result).longValue() > 0 : result != null;
    }

    /** Returns the value of the statement's selectKey, or null where it has none. */
    protected Object insert(String id, Object param) {
        return getSqlMapClientTemplate().insert(getWholeSqlId(id), param);
    }

    protected int update(String id, Object param) {
        return getSqlMapClientTemplate().update(getWholeSqlId(id), param);
    }

    protected int delete(String id, Object param) {
        return getSqlMapClientTemplate().delete(getWholeSqlId(id), param);
    }
}
