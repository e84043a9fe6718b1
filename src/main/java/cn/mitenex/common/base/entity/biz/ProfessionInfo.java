package cn.mitenex.common.base.entity.biz;

import java.util.List;
import java.util.Objects;

/**
 * 行业/标签，children 为下一级
 */
public class ProfessionInfo {
    private String name;
    private List<ProfessionInfo> children;

    public String getName() {
        return name;
    }

    public List<ProfessionInfo> getChildren() {
        return children;
    }

    /**
     * Tags are the same when their names are, so a tag read again from JSON matches a selected one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfessionInfo)) {
            return false;
        }
        return Objects.equals(name, ((ProfessionInfo) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
