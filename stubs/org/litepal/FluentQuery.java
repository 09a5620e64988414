// Stand-in replacement for LitePal's FluentQuery, written from the app's calls: select/where/order/limit/offset, then find.
package org.litepal;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private String[] columns, conditions;
    private String order, limit, offset;

    FluentQuery() {
    }

    public FluentQuery select(String... columns) {
        this.columns = columns;
        return this;
    }

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String order) {
        this.order = order;
        return this;
    }

    public FluentQuery limit(int limit) {
        this.limit = String.valueOf(limit);
        return this;
    }

    public FluentQuery offset(int offset) {
        this.offset = String.valueOf(offset);
        return this;
    }

    public <T> List<T> find(Class<T> type) {
        String where = conditions != null && conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions != null && conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        String lim = limit == null ? null : offset == null ? limit : offset + "," + limit;
        return LitePal.toList(type, LitePal.getDatabase().query(LitePal.tableName(type), columns, where, args, null, null, order, lim));
    }
}
