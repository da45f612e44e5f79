package unnamed;

/**
 * 带名称字段的实体，继承自 BaseEntity
 */
public abstract class NamedEntity extends BaseEntity {
    // 名称字段，字符串类型
    public String name;
}
