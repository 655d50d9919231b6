/*
 * Holds one text value paired with a mutable selection flag. The constructor sets both, setters
 * can change either later, and toString renders them as HouseValuesEntity{content='…',
 * isSelect=…}.
 */
package com.talderex.realty.entity;

public class HouseValuesEntity {

    private String content;
    /**
     * The accessors are isSelect() and setSelect(boolean), so the bean property name is select,
     * not isSelect.
     */
    private boolean isSelect;

    public HouseValuesEntity(String content, boolean isSelect) {
        this.content = content;
        this.isSelect = isSelect;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public String toString() {
        return "HouseValuesEntity{" +
                "content='" + content + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
