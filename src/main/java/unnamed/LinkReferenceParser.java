/*
 * Gathers a block's lines in a LinkReferenceDefinitionParser and owns one VisitorNode, which it
 * returns as its block. addLine feeds each line to definitionParser.f. processDefinitions passes
 * the text from definitionParser.d() to visitor.parse together with that node. closeBlock unlinks
 * the node when that text is empty, so lines must be added before either call.
 */
package unnamed;

import java.util.List;

import org.commonmark.internal.LinkReferenceDefinitionParser;

/**
 * 解析段落内容，并通过 LinkReferenceDefinitionParser 收集其中的链接引用定义
 */
public class LinkReferenceParser extends AbstractBlock {

    // 段落节点，用于承载解析出的内容
    public final VisitorNode paragraph;

    // 解析器：LinkReferenceDefinitionParser，用于处理链接引用的定义
    public LinkReferenceDefinitionParser definitionParser;

    public LinkReferenceParser() {
        // 初始化段落节点
        this.paragraph = new VisitorNode();
        // 初始化解析器
        this.definitionParser = new LinkReferenceDefinitionParser();
    }

    // 将剩余的段落内容交给 visitor 处理
    @Override
    public void processDefinitions(BlockVisitor visitor) {
        // 从DefinitionParser获取段落内容
        CharSequence references = this.definitionParser.d();
        // Empty text is never handed to the visitor.
        if (references.length() > 0) {
            visitor.parse(references.toString(), paragraph);
        }
    }

    @Override
    public boolean canContain() {
        return true;
    }

    @Override
    public Visitable getBlock() {
        return this.paragraph;
    }

    // 添加行内容
    @Override
    public void addLine(CharSequence line) {
        this.definitionParser.f(line); // 将行内容添加到定义解析器
    }

    /**
     * @param state 当前解析状态
     * @return BlockContinuation
     */
    @Override
    public BlockContinuation tryStart(NavigatorTitleItem state) {
        if (!state.isSelected()) {
            // An unselected state continues at the state's index; a selected one yields
            // BlockContinuation.d().
            return BlockContinuation.b(state.getIndex());
        } else {
            return BlockContinuation.d();
        }
    }

    // 关闭块：没有剩余内容时移除段落节点
    @Override
    public void closeBlock() {
        // The check runs once at close, so text added afterwards does not relink a removed node.
        if (this.definitionParser.d().length() == 0) {
            this.paragraph.unlink();
        }
    }

    // 获取解析结果
    public List getDefinitions() {
        return this.definitionParser.c();
    }

    // 获取段落内容
    public CharSequence getContent() {
        return this.definitionParser.d();
    }
}
