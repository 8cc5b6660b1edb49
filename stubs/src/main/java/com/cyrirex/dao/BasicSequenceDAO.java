package com.cyrirex.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.ConnectionCallback;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * Stand-in for the maker's shared DAO library: hands out the next value of a named sequence kept
 * in the table sequence(name, value), starting at 1. One statement both moves the row on and
 * records the new value for this connection, so two callers never get the same value.
 */
public class BasicSequenceDAO extends JdbcDaoSupport {

    public long next(final String name) {
        return getJdbcTemplate().execute(new ConnectionCallback<Long>() {
            @Override
            public Long doInConnection(Connection con) throws SQLException {
                PreparedStatement ps = con.prepareStatement("insert into sequence(name, value) values(?, last_insert_id(1))"
                        + " on duplicate key update value = last_insert_id(value + 1)");
                try {
                    ps.setString(1, name);
                    ps.executeUpdate();
                } finally {
                    ps.close();
                }
                PreparedStatement query = con.prepareStatement("select last_insert_id()");
                try {
                    ResultSet rs = query.executeQuery();
                    rs.next();
                    return rs.getLong(1);
                } finally {
                    query.close();
                }
            }
        });
    }
}
