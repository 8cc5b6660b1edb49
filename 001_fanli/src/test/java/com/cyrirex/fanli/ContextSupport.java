package com.cyrirex.fanli;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.sql.DataSource;

import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Opens the fanli context as a web application's root context: its display name is set before
 * refresh. The shared context is opened once for all tests of a run.
 */
public abstract class ContextSupport {

    private static ClassPathXmlApplicationContext shared;

    public static ClassPathXmlApplicationContext openContext() {
        ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext(
                new String[] { "fanli-context.xml", "stubs-context.xml" }, false);
        context.setDisplayName("Root WebApplicationContext");
        context.refresh();
        return context;
    }

    protected static synchronized <T> T bean(Class<T> type) {
        if (shared == null) {
            shared = openContext();
        }
        return shared.getBean(type);
    }

    /** Reads and writes rows directly, through the context's data source. */
    protected static JdbcTemplate jdbc() {
        return new JdbcTemplate(bean(DataSource.class));
    }

    /** A time written yyyy-MM-dd HH:mm:ss, in the default time zone. */
    protected static Date at(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
