/*
 * A visitor over thirteen node types, with one method per type. Each method takes the node and an
 * extra data object, and returns an Object. Implementers decide how to handle each type and how to
 * use the data and the result.
 */
package lib.page.core;

public interface NodeVisitor {

    Object visitFirst(FirstNode node, Object data);

    Object visitSecond(SecondNode node, Object data);

    Object visitThird(ThirdNode node, Object data);

    Object visitFourth(FourthNode node, Object data);

    Object visitFifth(FifthNode node, Object data);

    Object visitSixth(SixthNode node, Object data);

    Object visitSeventh(SeventhNode node, Object data);

    Object visitEighth(EighthNode node, Object data);

    Object visitNinth(NinthNode node, Object data);

    Object visitTenth(TenthNode node, Object data);

    Object visitEleventh(EleventhNode node, Object data);

    Object visitTwelfth(TwelfthNode node, Object data);

    Object visitThirteenth(ThirteenthNode node, Object data);
}
