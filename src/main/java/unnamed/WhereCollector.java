/*
 * Gathers query conditions for one table and writes them out as a single WHERE clause joined by
 * AND, collecting the bound values in the same order. add validates each condition against the
 * table's properties before storing it, and appendWhere later renders the stored list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.greenrobot.greendao.DaoException;

/**
 * Collects and holds WHERE conditions.
 * 收集并维护WHERE的条件，不是线程安全的类
 */
public class WhereCollector {
    /**保存表*/
    public final CursorLoader table;
    public final String tablePrefix;
    /**存放查询条件*/
    public final List conditions;

    public WhereCollector(CursorLoader table, String tablePrefix) {
        this.table = table;
        this.tablePrefix = tablePrefix;
        /**存放查询条件集合*/
        conditions = new ArrayList();
    }

    /**添加查询条件*/
    public void add(WhereCondition condition, WhereCondition... otherConditions) {
        //验证查询条件是否合法
        checkCondition(condition);
        // Each condition is checked just before it is stored, so if a later one fails, the earlier
        // ones stay in the list.
        conditions.add(condition);
        for (WhereCondition otherCondition : otherConditions) {
            checkCondition(otherCondition);
            conditions.add(otherCondition);
        }
    }

    /**添加WHERE条件到StringBuilder中*/
    public void appendWhere(StringBuilder builder, String tablePrefixOrNull, List values) {
        ListIterator iter = conditions.listIterator();
        while (iter.hasNext()) {
            // hasPrevious is false only before the first next, so AND goes between conditions:
            // three conditions give c1 AND c2 AND c3, and an empty list appends nothing.
            if (iter.hasPrevious()) {
                builder.append(" AND ");
            }
            WhereCondition condition = (WhereCondition) iter.next();
            condition.appendTo(builder, tablePrefixOrNull);
            condition.appendValuesTo(values);
        }
    }

    /**校验是否合法*/
    public void checkCondition(WhereCondition condition) {
        // Only property conditions are checked; any other kind is accepted as is.
        if (condition instanceof WhereCondition.PropertyCondition) {
            checkProperty(((WhereCondition.PropertyCondition) condition).property);
        }
    }

    /**判断属性是否合法*/
    public void checkProperty(Property property) {
       if(this.table != null){
           //得到当前表的所有属性
           Property[] properties = this.table.getProperties();
           //遍历属性，验证查询条件的属性值是否为表中合法属性
           for (Property property1 : properties){
               // Matches by reference, so the property must be the same instance the table
               // returns.
               if(property == property1)return;
           }
           throw new DaoException("Property '" + property.name + "' is not part of " + this.table);
       }

    }

    /**判断查询条件是否为空*/
    public boolean isEmpty() {
        return conditions.isEmpty();
    }
}
