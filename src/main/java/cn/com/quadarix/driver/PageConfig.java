/*
 * Holds a named pair of sizes, a print size and a page size, plus ready-made constants that the
 * drivers place in their page lists. The getters hand out the stored Point objects themselves,
 * whose public x and y can be changed, which would alter a shared constant. Equality depends on
 * the trimmed name alone.
 */
package cn.com.quadarix.driver;

import android.graphics.Point;

public class PageConfig
{
	/**
	 * In every constant, each coordinate of the print size is at most the matching page-size
	 * coordinate. Several are equal, for example Tabloid's widths of 279 and 279.
	 */
	public static final PageConfig A3 = new PageConfig("A3", new Point(279, 414), new Point(297, 420));
	public static final PageConfig A4 = new PageConfig("A4", new Point(208, 291), new Point(210, 297));
	public static final PageConfig A5 = new PageConfig("A5", new Point(147, 203), new Point(148, 210));
	public static final PageConfig Executive = new PageConfig("Executive", new Point(184, 262), new Point(184, 267));
	public static final PageConfig Folio = new PageConfig("Folio", new Point(208, 325), new Point(216, 330));
	public static final PageConfig Legal = new PageConfig("Legal", new Point(208, 351), new Point(216, 356));
	public static final PageConfig Letter = new PageConfig("Letter", new Point(208, 275), new Point(216, 279));
	public static final PageConfig Statement = new PageConfig("Statement", new Point(139, 211), new Point(140, 216));
	public static final PageConfig Tabloid = new PageConfig("Tabloid", new Point(279, 427), new Point(279, 431));

    /**
     * EWidePage and MWidePage share the name 宽纸, so equals treats them as equal even though their
     * print widths differ, 66 against 67.
     */
    public static final PageConfig EWidePage = new PageConfig("宽纸", new Point(66, 127), new Point(76, 127));
    public static final PageConfig ENarrowPage = new PageConfig("窄纸", new Point(47, 127), new Point(57, 127));
    public static final PageConfig MWidePage = new PageConfig("宽纸", new Point(67, 127), new Point(76, 127));

    public static final PageConfig Express9x5 = new PageConfig("快递单9x5inch", new Point(229, 127), new Point(229, 127));

    public static final PageConfig ZPLPaper = new PageConfig("ZPL纸", new Point(100, 200), new Point(100, 200));

    public static final PageConfig GS8LShortPaper = new PageConfig("GS8L短纸", new Point(58, 127), new Point(58, 127));

    public static final PageConfig GS8LLongPaper = new PageConfig("GS8L长纸", new Point(80, 127), new Point(80, 127));

    public static final PageConfig CPCLPaper = new PageConfig("CPCL纸", new Point(76, 127), new Point(76, 127));

    private String name;
	//打印尺寸
	private Point printSize;
	//图片尺寸
	private Point pageSize;
	
	public PageConfig(String name, Point printSize, Point pageSize)
	{
		// Trimming makes names that differ only in surrounding spaces compare equal; a null name
		// throws NullPointerException here.
		this.name = name.trim();
		this.pageSize = pageSize;
		this.printSize = printSize;
	}

	public String getName()
	{
		return name;
	}

	public Point getPageSize()
	{
		return pageSize;
	}

	public Point getPrintSize()
	{
		return printSize;
	}
	
	@Override
	public boolean equals(Object o){
		if(o instanceof PageConfig) {
			PageConfig po = (PageConfig)o;
			return this.getName().equals(po.getName());
		} else {
			return super.equals(o);
		}
	}
}
