/*
 * Lays out widgets stored as keys of an insertion-ordered map, each paired with a NodeConstraint
 * parsed from text by writeItem, setNodeText and parseConstraint. flush does the layout. Its first
 * pass walks a Y cursor by item widths and starts a new X column, stepping by the tallest height,
 * on each new-row constraint. It also claims nodes with a placement as the special nodes. Optional
 * passes then resize and restack columns, match heights, offset for the left node and scale
 * columns by ratio. It then places the center and bottom nodes, records Bounds2 results and grows
 * the overflow extents, which only reset clears. The remaining setters forward window options to
 * the container's style.
 */
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.function.BiConsumer;

public class LayoutEngine implements DocumentWriter
{

	/**
	 * Largest X plus outer height of any layout item, measured from the container X; flush only
	 * raises it, reset zeroes it, and getWidth reports it.
	 */
	private double overflowHeight;
	private boolean centerVertically;
	private boolean autoSize;
	/**
	 * Largest Y plus width of any layout item, measured from the container Y; flush only raises
	 * it, reset zeroes it, and getHeight reports it.
	 */
	private double overflowWidth;
	/**
	 * Widget to NodeConstraint in insertion order; its keys form the item list, and that order
	 * drives every layout pass.
	 */
	private Map constraints;
	/**
	 * LEFT-placed node found by the current flush; a second LEFT node in the same flush throws.
	 */
	private Widget2 leftSpecial;
	private boolean matchHeights;
	/**
	 * Bounds2 per widget from the latest flush; this class only puts entries, so removed widgets
	 * keep their last bounds.
	 */
	private Map layoutResults;

	/**
	 * Matches Y by exact double equality and returns a new ordered map from each matching widget
	 * to its constraint.
	 */
	public Map getNodesAtY(double y)
	{
		Map m = new LinkedHashMap();
		for(Object ii:getItems())
		{
			Widget2 i=(Widget2)ii;
			if(i.getY()==y)
			{
				m.put(i, constraints.get(i));
			}
		}
		return m;
	}

	public static void setDefaultSpacing(int defaultSpacing)
	{
		LayoutEngine.defaultSpacing = defaultSpacing;
	}

	private Widget2 rightSpecial;
	private boolean stretchToFit;
	/**
	 * Shared by all instances; the static block below runs after this initializer, so the value
	 * starts at 10.
	 */
	private static int defaultSpacing = 0;
	private String defaultText;
	private boolean alignColumns;
	private boolean adjustColumns;
	private boolean adjustRows;
	private Widget2 bottomNode;
	private Widget2 centerNode;
	private Widget2 container;

	public void setStretchToFit(boolean stretchToFit)
	{
		this.stretchToFit = stretchToFit;
	}

	/**
	 * Zeroes the overflow extents, moves every item to 0,0 and, when enabled, restores original
	 * heights and widths, so the next flush starts from unlaid sizes; constraints are kept.
	 */
	public void reset()
	{
		clearSpecialNodes();
		this.overflowHeight=0;
		this.overflowWidth=0;
		for(Object i:getItems())
		{
			((Widget2)i).setY(0);
			((Widget2)i).setX(0);
			if(stretchToFit)
			{
				((Widget2)i).setHeight(((Widget2)i).getOriginalHeight());
			}
			if(autoSize)
			{
				((Widget2)i).setWidth(((Widget2)i).getOriginalWidth());
			}
		}
	}

	@Override
	public double getHeight()
	{
		return overflowWidth;
	}

	@Override
	public double getWidth()
	{
		return overflowHeight;
	}

	public void setAutoSize(boolean autoSize)
	{
		this.autoSize = autoSize;
	}

	/**
	 * For the BOTTOM-placed node held in centerNode, sums one height per distinct X among unplaced
	 * layout items and shifts those items' Y by the node's width. It then gives the node that sum
	 * as its height and widens both side nodes by its width. E.g. items at X 0 (height 20, twice)
	 * and X 20 (height 30) give 50.
	 */
	private void layoutCenterNode()
	{
		if(centerNode==null)
		{
			return;
		}
		List<Double> columns=new ArrayList<Double>();
		double totalHeight=0;
		for(Object i:getItems())
		{
			if(!((Widget2)i).isLayoutItem())
			{
				continue;
			}
			if(!hasPlacement(((Widget2)i)))
			{
				// Only the first item seen at each X adds its height, so each column counts once.
				if(!columns.contains(((Widget2)i).getX()))
				{
					totalHeight+=((Widget2)i).getHeight();
					columns.add(((Widget2)i).getX());
				}
				((Widget2)i).setY(((Widget2)i).getY()+centerNode.getWidth());;
			}
		}
		centerNode.setHeight(totalHeight);
		if(leftSpecial!=null)
		{
			leftSpecial.setWidth(leftSpecial.getWidth()+centerNode.getWidth());
		}
		if(rightSpecial!=null)
		{
			rightSpecial.setWidth(rightSpecial.getWidth()+centerNode.getWidth());
		}
	}

	/**
	 * Scales each column, side nodes excluded, so its summed width approaches the widest column's
	 * sum. Widths are multiplied and rounded up, and Y offsets from the container are scaled and
	 * rounded down. E.g. sums 100 and 80 give ratios 1.0 and 1.25, so a width of 40 becomes 50.
	 */
	private void distributeRatios()
	{
		Map<Double, Double> columns=new HashMap<Double, Double>();
		for(Object i:getItems())
		{
			if(!((Widget2)i).isLayoutItem())
			{
				continue;
			}
			if(getPlacement(((Widget2)i)).equals(Placement.LEFT)||getPlacement(((Widget2)i)).equals(Placement.RIGHT))
			{
				continue;
			}
			if(!columns.containsKey(((Widget2)i).getX()))
			{
				columns.put(((Widget2)i).getX(), ((Widget2)i).getWidth());
			}
			else
			{
				columns.put(((Widget2)i).getX(), columns.get(((Widget2)i).getX())+((Widget2)i).getWidth());
			}
		}
		double greatest=0;
		for(double i:columns.values())
		{
			if(i>greatest)
			{
				greatest=i;
			}
		}
		Map<Double, Double> ratios=new HashMap<Double, Double>();
		for(Entry<Double, Double> i:columns.entrySet())
		{
			// Rounds to two decimals through a long, then divides as a double: 100/30 gives 333,
			// which becomes 3.33.
			ratios.put(i.getKey(), (double)Math.round((greatest/i.getValue())*100)/100);
		}
		// This loop uses the same filter as the summing loop and changes no X first, so every
		// item's X has a ratio.
		for(Object i:getItems())
		{
			if(!((Widget2)i).isLayoutItem())
			{
				continue;
			}
			if(getPlacement(((Widget2)i)).equals(Placement.LEFT)||getPlacement(((Widget2)i)).equals(Placement.RIGHT))
			{
				continue;
			}
			((Widget2)i).setWidth(Math.ceil(((Widget2)i).getWidth()*(double)ratios.get((double)((Widget2)i).getX())));
			((Widget2)i).setY(Math.floor((((Widget2)i).getY()-container.getY())*(double)ratios.get(((Widget2)i).getX())+container.getY()));
		}
	}

	/**
	 * A widget with no entry counts as NONE.
	 */
	public boolean hasPlacement(Widget2 node)
	{
		return !getPlacement(node).equals(Placement.NONE);
	}

	/**
	 * All adjustment passes, ratio scaling, stretch and auto-size start on and centering starts
	 * off; the given widget becomes the container.
	 */
	public LayoutEngine(Widget2 container)
	{
		this.constraints=new LinkedHashMap();
		this.layoutResults=new LinkedHashMap();
		this.defaultText=null;
		this.alignColumns=true;
		this.matchHeights=true;
		this.adjustColumns=true;
		this.adjustRows=true;
		this.ratioEnabled=true;
		this.stretchToFit=true;
		this.autoSize=true;
		this.container=container;
	}

	/**
	 * X = container X + container height/2 − item height/2; e.g. container X 0 and height 100 with
	 * item height 30 give X 35.
	 */
	public void centerVertically()
	{
		double i=this.container.getX()+(this.container.getHeight()/2);
		for(Object ii:getItems())
		{
			if(!((Widget2)ii).isLayoutItem())
			{
				continue;
			}
			((Widget2)ii).setX((i-(((Widget2)ii).getHeight()/2)));
		}
	}

	/**
	 * Used by the per-column passes with the X values that flush recorded.
	 */
	public Map getNodesAtX(double x)
	{
		Map m = new LinkedHashMap();
		for(Object ii:getItems())
		{
			Widget2 i=(Widget2)ii;
			if(i.getX()==x)
			{
				m.put(i, constraints.get(i));
			}
		}
		return m;
	}

	public void setAdjustRows(boolean adjustRows)
	{
		this.adjustRows = adjustRows;
	}

	public void setDefaultText(String defaultText)
	{
		this.defaultText = defaultText;
	}

	/**
	 * Does nothing if key already has a placement or the replacement is placed. Otherwise rebuilds
	 * the order so replacementKey, with the new constraint, sits just before key. Key keeps its
	 * own entry unless it equals replacementKey, in which case it is replaced in place. Any other
	 * entry for replacementKey is dropped, and if key is absent, replacementKey is not added.
	 */
	public void replaceNodeConstraint(Widget2 key, Widget2 replacementKey, NodeConstraint replacementConstraint)
	{
		if(hasPlacement(key))
		{
			return;
		}
		if(!replacementConstraint.getPlacement().equals(Placement.NONE))
		{
			return;
		}
		Map map=new LinkedHashMap(constraints.size());
		BiConsumer<Widget2, NodeConstraint> func1=(i, j)->
			{
				if(i.equals(key))
				{
					map.put(replacementKey, replacementConstraint);
				}
				if(i.equals(replacementKey))
				{
					return;
				}
				map.put(i, j);
			};
		constraints.forEach(func1);
		// A new map replaces the field, so maps handed out earlier by getConstraints no longer
		// reflect the engine.
		this.constraints=map;
	}

	/**
	 * Returns the live map, so changes made through it change what flush lays out.
	 */
	public Map getConstraints()
	{
		return this.constraints;
	}

	public void setOverflowWidth(double maxWidth)
	{
		this.overflowWidth = maxWidth;
	}

	/**
	 * With no params, defaultText, or the empty string when it is unset, is parsed as the
	 * constraint. Otherwise only params[0]'s text is used.
	 */
	@Override
	public void writeItem(Widget2 node, Object... params)
	{
		if(params.length==0)
		{
			if(defaultText!=null)
			{
				setNodeText(node, defaultText);
			}
			else
			{
				setNodeText(node, "");
			}
			return;
		}
		setNodeText(node, params[0].toString());
	}

	public Map getLayoutResults()
	{
		return layoutResults;
	}

	public Placement getPlacement(Widget2 node)
	{
		if(!constraints.containsKey(node))
		{
			return Placement.NONE;
		}
		return ((NodeConstraint)this.constraints.get(node)).getPlacement();
	}

	/**
	 * Runs from flush when matchHeights is on. In map order, gives every layout item the tallest
	 * height and sets its X from the container X, advancing X by height only for flowing
	 * constraints. It then puts rightSpecial at the right edge of the item with the largest X.
	 * E.g. height 20 with two flowing items gives X 0 and 20.
	 */
	private void positionAnchors()
	{
		double x=container.getX();
		double maxHeight=0;
		Widget2 rightmost=null;
		for(Widget2 ii:(List<Widget2>)(List)getItems())
		{
			if(!ii.isLayoutItem())
			{
				continue;
			}
			if(ii.getHeight()>maxHeight)
			{
				maxHeight=ii.getHeight();
			}
		}
		for(Entry<Widget2, NodeConstraint> ii:((Map<Widget2, NodeConstraint>) constraints).entrySet())
		{
			if(!ii.getKey().isLayoutItem())
			{
				continue;
			}
			if(matchHeights)
			{
				ii.getKey().setHeight(maxHeight);
			}
			ii.getKey().setX(x);
			// On equal X the earlier item is kept, because only a strictly larger X replaces it.
			if(rightmost==null||ii.getKey().getX()>rightmost.getX())
			{
				rightmost=ii.getKey();
			}
			if(ii.getValue().isFlowing())
			{
				x+=ii.getKey().getHeight();
			}
		}
		if(rightSpecial!=null)
		{
			rightSpecial.setX(rightmost.getX()+rightmost.getHeight());
			rightSpecial.setY(container.getY());
		}
	}

	public boolean isStretchToFit()
	{
		return stretchToFit;
	}

	/**
	 * Lowercases the text, treats it as one part unless the separator appears, then feeds every
	 * part into one NodeConstraint, so a later part of the same kind overwrites an earlier one.
	 */
	public NodeConstraint parseConstraint(String constraint)
	{
		try
		{
			NodeConstraint result=new NodeConstraint();
			String constraintLower=constraint.toLowerCase();
			if(!constraintLower.contains(Strings.get(5783)))
			{
				parseConstraintPart(result, constraintLower);
				return result;
			}
			String[] parts=constraintLower.split(Strings.get(5784));
			for(String ii:parts)
			{
				String i=ii;
				while(i.startsWith(Strings.get(5785)))
				{
					// Drops one leading character per check, repeating while the prefix still
					// matches.
					i=i.substring(1);
				}
				parseConstraintPart(result, i);
			}
			return result;
		}
		catch(Throwable undeclared)
		{
			// Lets a checked LayoutException from part parsing escape without a throws clause.
			throw rethrow(undeclared);
		}
	}

	public void setAdjustColumns(boolean adjustColumns)
	{
		this.adjustColumns = adjustColumns;
	}

	@Override
	public void flush()
	{
		try
		{
			// Special nodes are found again in each pass, so ones left over from an earlier flush
			// can't trigger the duplicate check.
			clearSpecialNodes();
			double currentY=container.getY();
			double currentX=container.getX();
			// Distinct X values reached by unaligned items, in first-seen order; the per-column
			// passes run over them.
			List<Double> columns=new ArrayList<Double>();
			// Tallest item since the last column break; it sets the X step to the next column.
			double maximumHeight=0;
			List items=this.getItems();
			for(int i=0; i<items.size(); i++)
			{
				Widget2 ii=(Widget2)items.get(i);
				if(!ii.isLayoutItem())
				{
					continue;
				}
				NodeConstraint currentConstraint=(NodeConstraint)constraints.get(ii);
				if(currentConstraint.isNewRow())
				{
					// A new-row item sits at the far end: Y = container Y + container width − item
					// width; e.g. Y 0 and width 200 with item width 50 give 150.
					currentY=container.getY()+container.getWidth()-ii.getWidth();
				}
				ii.setY(currentY);
				ii.setX(currentX);
				if(currentConstraint.isFitted())
				{
					ii.setFitted(true);
					// A fitted item takes the container's full width.
					ii.setWidth(container.getWidth());
				}
				// Aligned items are positioned absolutely and are not tracked in columns, nor do
				// they advance the cursors.
				if(currentConstraint.hasAlignment())
				{
					switch(currentConstraint.getAlignment())
					{
						case TOPRIGHT:
							{
								ii.setY(container.getY()+container.getWidth()-ii.getWidth());
								// Puts the item at the far Y end and at X = container X +
								// container height − item height + 2; e.g. X 0 and height 100 with
								// item height 30 give 72.
								ii.setX(container.getX()+container.getHeight()-ii.getHeight()+2);
							}
							break;
						case BOTTOMLEFT:
							{
								ii.setY(container.getY());
								ii.setX(container.getX());
							}
							break;
						case CENTER:
							{
								boolean start=currentConstraint.getStart()!=0;
								boolean end=currentConstraint.getEnd()!=0;
							}
							break;
						default:
							break;
					}
				}
				else
				{
					if(!columns.contains(currentX))
					{
						columns.add(currentX);
					}
					if(!constraints.containsKey(ii))
					{
						currentY+=ii.getWidth();
						continue;
					}
					boolean flow=currentConstraint.isFlowing()||true;
					if(!currentConstraint.isSplit()&&i<(items.size()-1))
					{
						Widget2 next=(Widget2)items.get(i+1);
						if(currentY-container.getY()+ii.getWidth()+next.getWidth()<container.getWidth())
						{
							flow=false;
						}
					}
					if(ii.getHeight()>maximumHeight)
					{
						maximumHeight=ii.getHeight();
					}
					// A new-row item ends its column: the next column's X is the current X plus
					// the tallest height, and Y restarts at the container Y; e.g. X 0 and tallest
					// 40 give 40.
					if(currentConstraint.isNewRow())
					{
						currentX+=maximumHeight;
						currentY=container.getY();
						maximumHeight=0;
					}
					else
					{
						currentY+=ii.getWidth();
					}
				}
				// Each placement kind is claimed once per flush and a second one throws; BOTTOM
				// fills centerNode and CENTER fills bottomNode. The Y cursor steps back so the
				// node takes no room, and its negative coordinates hold until later passes move
				// it.
				if(hasPlacement(ii))
				{
					switch(((NodeConstraint)constraints.get(ii)).getPlacement())
					{
						case LEFT:
							{
								if(leftSpecial!=null)
								{
									throw new LayoutException(Strings.get(5779));
								}
								leftSpecial=ii;
								currentY-=ii.getWidth();
								ii.setX(-2);
								ii.setY(container.getY());
							}
							break;
						case RIGHT:
							{
								if(rightSpecial!=null)
								{
									throw new LayoutException(Strings.get(5780));
								}
								rightSpecial=ii;
								currentY-=ii.getWidth();
								ii.setX(-1);
								ii.setY(container.getY());
							}
							break;
						case BOTTOM:
							{
								if(centerNode!=null)
								{
									throw new LayoutException(Strings.get(5781));
								}
								centerNode=ii;
								currentY-=ii.getWidth();
								ii.setX(-3);
								ii.setY(-2);
							}
							break;
						case CENTER:
							{
								if(bottomNode!=null)
								{
									throw new LayoutException(Strings.get(5782));
								}
								bottomNode=ii;
								currentY-=ii.getWidth();
								ii.setX(-4);
								ii.setY(-1);
							}
							break;
					}
				}
			}
			// layoutColumn widens and restacks a column before layoutRowGroup equalizes its
			// heights.
			for(double currentColumn:columns)
			{
				if(adjustColumns)
				{
					layoutColumn(currentColumn);
				}
				if(adjustRows)
				{
					layoutRowGroup(currentColumn);
				}
			}
			// This pass resets every layout item's width, overriding the per-column widths set
			// above.
			if(alignColumns)
			{
				alignColumns();
			}
			if(matchHeights)
			{
				positionAnchors();
			}
			if(leftSpecial!=null)
			{
				// Shifts every item by the left node's height, the left node included, before
				// putting that node back at the container origin.
				for(Object ii:getItems())
				{
					((Widget2)ii).setX(((Widget2)ii).getX()+leftSpecial.getHeight());
				}
				leftSpecial.setY(container.getY());
				leftSpecial.setX(container.getX());
			}
			if(centerNode!=null)
			{
				centerNode.setY(container.getY());
				centerNode.setX(leftSpecial!=null ? container.getX()+leftSpecial.getHeight() : container.getX());
			}
			// Ratio scaling runs on the widths left by the alignment passes.
			if(ratioEnabled)
			{
				distributeRatios();
			}
			// The center node runs first, so the bottom node's Y counts the shift it applied.
			layoutCenterNode();
			layoutBottomNode();
			for(Object obji:getItems())
			{
				Widget2 i=(Widget2)obji;
				// Results are stored for every item, layout or not, in the order Y, X, width,
				// height.
				layoutResults.put(i, new Bounds2(i.getY(), i.getX(), i.getWidth(), i.getHeight()));
				if(!i.isLayoutItem())
				{
					continue;
				}
				double originalY=container.getY();
				double originalX=container.getX();
				// E.g. container Y 10, item Y 60 and width 40 give 90; both extents only grow, so
				// without reset they keep the largest value from any flush.
				double horizontalRight=i.getY()+i.getWidth()-originalY;
				double verticalBottom=i.getX()+i.getOuterHeight()-originalX;
				if(horizontalRight>overflowWidth)
				{
					overflowWidth=horizontalRight;
				}
				if(verticalBottom>overflowHeight)
				{
					overflowHeight=verticalBottom;
				}
				i.update();
			}
			// Centering runs after the results were recorded, so layoutResults holds the X values
			// from before centering.
			if(centerVertically)
			{
				centerVertically();
			}
		}
		catch(Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	/**
	 * Leaves the container unset; addItem must set it before flush or the style setters run.
	 */
	public LayoutEngine()
	{
		this.constraints=new LinkedHashMap();
		this.layoutResults=new LinkedHashMap();
		this.defaultText=null;
		this.alignColumns=true;
		this.matchHeights=true;
		this.adjustColumns=true;
		this.adjustRows=true;
		this.ratioEnabled=true;
		this.stretchToFit=true;
		this.autoSize=true;
	}

	public boolean isCenterVertically()
	{
		return centerVertically;
	}

	/**
	 * For the CENTER-placed node held in bottomNode, sets Y to the furthest end (Y + width) of any
	 * unplaced layout item and height to one height per distinct X. It then widens both side nodes
	 * by its width. E.g. ends 80 and 40, with heights 20 and 25 in two columns, give Y 80 and
	 * height 45.
	 */
	private void layoutBottomNode()
	{
		if(bottomNode==null)
		{
			return;
		}
		List<Double> columns=new ArrayList<Double>();
		double totalWidth=0;
		double greatestY=0;
		for(Object i:getItems())
		{
			if(!((Widget2)i).isLayoutItem())
			{
				continue;
			}
			if(!hasPlacement(((Widget2)i)))
			{
				double currentY=((Widget2)i).getY()+((Widget2)i).getWidth();
				if(currentY>greatestY)
				{
					greatestY=currentY;
				}
				if(!columns.contains(((Widget2)i).getX()))
				{
					totalWidth+=((Widget2)i).getHeight();
					columns.add(((Widget2)i).getX());
				}
			}
		}
		bottomNode.setY(greatestY);
		bottomNode.setHeight(totalWidth);
		if(leftSpecial!=null)
		{
			leftSpecial.setWidth(leftSpecial.getWidth()+bottomNode.getWidth());
		}
		if(rightSpecial!=null)
		{
			rightSpecial.setWidth(rightSpecial.getWidth()+bottomNode.getWidth());
		}
	}

	static
	{
		if(getDefaultSpacing()==0)
		{
			LayoutEngine.setDefaultSpacing(10);
		}
	}

	/**
	 * Replaces any earlier constraint; a node written for the first time is appended at the end of
	 * the order.
	 */
	public void setNodeText(Widget2 node, String text)
	{
		this.putConstraint(node, parseConstraint(text));
	}

	public Widget2 getContainer()
	{
		return container;
	}

	public void setAlignColumns(boolean alignColumns)
	{
		this.alignColumns = alignColumns;
	}

	@Override
	public void removeItem(Widget2 item)
	{
		// Drops the item from the constraints, and so from getItems, but leaves its layoutResults
		// entry.
		this.getConstraints().remove(item);
	}

	/**
	 * Widens each layout item in the column to the widest width, or to the widest times its
	 * multiplier when that is positive, and never shrinks one. It then stacks every item at that X
	 * from the container Y. E.g. widths 30 and 50, with multiplier 2 on the first, give 100 and
	 * 50, stacked at Y 0 and 100.
	 */
	private void layoutColumn(double column)
	{
		double maxWidth=0;
		Map m=getNodesAtX(column);
		for(Object i:m.keySet())
		{
			if(!((Widget2)i).isLayoutItem())
			{
				continue;
			}
			if(((Widget2)i).getWidth()>maxWidth)
			{
				maxWidth=((Widget2)i).getWidth();
			}
		}
		for(Object ii:m.entrySet())
		{
			Entry i=(Entry)ii;
			if(!((Widget2)i.getKey()).isLayoutItem())
			{
				continue;
			}
			double targetWidth=maxWidth;
			if(((NodeConstraint)i.getValue()).getMultiplier()>0)
			{
				targetWidth=maxWidth*((NodeConstraint)i.getValue()).getMultiplier();
			}
			if(((Widget2)i.getKey()).getWidth()<targetWidth)
			{
				((Widget2)i.getKey()).setWidth(targetWidth);
			}
		}
		double currentY=container.getY();
		for(Object ii:m.keySet())
		{
			((Widget2)ii).setY(currentY);
			currentY+=((Widget2)ii).getWidth();
		}
	}

	public void setCenterVertically(boolean centerVertically)
	{
		this.centerVertically = centerVertically;
	}

	/**
	 * Called at the start of each flush and by reset.
	 */
	public void clearSpecialNodes()
	{
		this.leftSpecial=null;
		this.rightSpecial=null;
		this.centerNode=null;
		this.bottomNode=null;
	}

	public void setMatchHeights(boolean matchHeights)
	{
		this.matchHeights = matchHeights;
	}

	public Map getConstraintsMap()
	{
		return constraints;
	}

	/**
	 * Raises every layout item at this X to the column's tallest height and then puts rightSpecial
	 * at X + that height. Each column call repositions it, so the last column processed sets its
	 * final place; e.g. X 40 and tallest 30 give 70.
	 */
	private void layoutRowGroup(double row)
	{
		double maxHeight=0;
		Widget2 rightmost=null;
		Map m=getNodesAtX(row);
		for(Object i:m.keySet())
		{
			if(!((Widget2)i).isLayoutItem())
			{
				continue;
			}
			if(((Widget2)i).getHeight()>maxHeight)
			{
				maxHeight=((Widget2)i).getHeight();
			}
		}
		for(Object ii:m.keySet())
		{
			Widget2 i=(Widget2)ii;
			if(!i.isLayoutItem())
			{
				continue;
			}
			if(i.getHeight()<maxHeight)
			{
				i.setHeight(maxHeight);
			}
			if(rightmost==null||i.getX()>rightmost.getX())
			{
				rightmost=i;
			}
		}
		if(rightSpecial!=null)
		{
			rightSpecial.setX(rightmost.getX()+rightmost.getHeight());
			rightSpecial.setY(container.getY());
		}
	}


	@Override
	public synchronized List getItems()
	{
		// Copies the keys, so callers can iterate while the map is changed or replaced.
		return new ArrayList<Widget2>(this.constraints.keySet());
	}

	@Override
	public void addItem(Widget2 item)
	{
		// Only sets the container; items join the layout through putConstraint, setNodeText or
		// writeItem.
		this.container=(Widget2)item;
	}

	public static int getDefaultSpacing()
	{
		return defaultSpacing;
	}

	public void putConstraint(Widget2 node, NodeConstraint constraint)
	{
		// An existing key keeps its position in the order.
		this.constraints.put(node, constraint);
	}

	/**
	 * Takes the widest unplaced layout item, then, in map order, gives every layout item that
	 * width (times its multiplier when positive) and restacks each X from the container Y. Unlike
	 * layoutColumn, it sets the width even when the item shrinks. E.g. widest 60 gives Y 0, 60 and
	 * 120 in one column.
	 */
	private void alignColumns()
	{
		Map<Double, Double> columnValues=new HashMap<Double, Double>();
		double maximumColumnWidth=0;
		for(Object i:getItems())
		{
			if(!((Widget2)i).isLayoutItem())
			{
				continue;
			}
			if(hasPlacement(((Widget2)i)))
			{
				continue;
			}
			if(((Widget2)i).getWidth()>maximumColumnWidth)
			{
				maximumColumnWidth=((Widget2)i).getWidth();
			}
		}
		for(Entry<Widget2, NodeConstraint> i:((Map<Widget2, NodeConstraint>) constraints).entrySet())
		{
			if(!i.getKey().isLayoutItem())
			{
				continue;
			}
			double targetWidth=maximumColumnWidth;
			if(i.getValue().getMultiplier()>0)
			{
				targetWidth=maximumColumnWidth*i.getValue().getMultiplier();
			}
			i.getKey().setWidth(targetWidth);
			if(!columnValues.containsKey(i.getKey().getX()))
			{
				i.getKey().setY(container.getY());
			}
			else
			{
				i.getKey().setY(columnValues.get(i.getKey().getX()));
			}
			columnValues.put(i.getKey().getX(), i.getKey().getY()+i.getKey().getWidth());
		}
	}

	public void setRatioEnabled(boolean ratioEnabled)
	{
		this.ratioEnabled = ratioEnabled;
	}

	private boolean ratioEnabled;

	public void setOverflowHeight(double maxHeight)
	{
		this.overflowHeight = maxHeight;
	}

	public boolean isAutoSize()
	{
		return autoSize;
	}

	/**
	 * An empty part is skipped. A part without the required marker, or with an unknown prefix,
	 * throws LayoutException with the part's text appended. Prefixes are tested in order, so the
	 * first match decides.
	 */
	public void parseConstraintPart(NodeConstraint constraint, String part) throws LayoutException
	{
		if(part.equals(""))
		{
			return;
		}
		// Keyword match on the part; the matched index is not used afterwards.
		String key=part;
		int index=-1;
		switch(key.hashCode())
		{
			case -1383228885:
				if(key.equals(Strings.get(5788)))
				{
					index=2;
				}
				break;
			case -1139167524:
				if(key.equals(Strings.get(5797)))
				{
					index=11;
				}
				break;
			case -1025718729:
				if(key.equals(Strings.get(5799)))
				{
					index=13;
				}
				break;
			case -621726532:
				if(key.equals(Strings.get(5798)))
				{
					index=12;
				}
				break;
			case -591738159:
				if(key.equals(Strings.get(5796)))
				{
					index=10;
				}
				break;
			case -50484464:
				if(key.equals(Strings.get(5795)))
				{
					index=9;
				}
				break;
			case 115029:
				if(key.equals(Strings.get(5786)))
				{
					index=0;
				}
				break;
			case 3105789:
				if(key.equals(Strings.get(5793)))
				{
					index=7;
				}
				break;
			case 3317767:
				if(key.equals(Strings.get(5790)))
				{
					index=4;
				}
				break;
			case 3645871:
				if(key.equals(Strings.get(5791)))
				{
					index=5;
				}
				break;
			case 3657802:
				if(key.equals(Strings.get(5794)))
				{
					index=8;
				}
				break;
			case 105007365:
				if(key.equals(Strings.get(5787)))
				{
					index=1;
				}
				break;
			case 108511772:
				if(key.equals(Strings.get(5792)))
				{
					index=6;
				}
				break;
			case 109627853:
				if(key.equals(Strings.get(5789)))
				{
					index=3;
				}
				break;
			default:
				break;
		}
		if(!part.contains(Strings.get(5800)))
		{
			throw new LayoutException(Strings.get(5801)+part);
		}
		if(part.startsWith(Strings.get(5802))||part.startsWith(Strings.get(5803)))
		{
			// The value is the piece after the split; a non-numeric value throws
			// NumberFormatException, and a part with nothing after the separator throws
			// ArrayIndexOutOfBoundsException.
			constraint.setSpan(Integer.parseInt(part.split(Strings.get(5804))[1]));
		}
		else if(part.startsWith(Strings.get(5805)))
		{
			constraint.setHeight(Integer.parseInt(part.split(Strings.get(5806))[1]));
		}
		else if(part.startsWith(Strings.get(5807)))
		{
			constraint.setMargin(Integer.parseInt(part.split(Strings.get(5808))[1]));
		}
		else if(part.startsWith(Strings.get(5809)))
		{
			constraint.setSpacing(Integer.parseInt(part.split(Strings.get(5810))[1]));
		}
		else
		{
			throw new LayoutException(Strings.get(5811)+part);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is erased, so the throwable keeps its own type; callers write throw
		// rethrow(...) only so the compiler sees the branch end.
		throw (T) thrown;
	}

	// Window options set through the layout are passed to the container's style.
	private Widget.Style style()
	{
		return container.getStyle();
	}

	public void setTitle(String title)
	{
		style().setTitle(title);
	}

	public void setCaption(String caption)
	{
		// Same effect as setTitle.
		style().setTitle(caption);
	}

	public void setLabel(String label)
	{
		style().setTitle(label);
	}

	public void setShowTitle(boolean show)
	{
		style().setTitleVisible(show);
	}

	public void setClipping(boolean clipping)
	{
		style().setClipping(clipping);
	}

	public void setScrollable(boolean scrollable)
	{
		style().setScrollbarVisible(scrollable);
	}

	public void setBordered(boolean bordered)
	{
		style().setBorderVisible(bordered);
	}

	public void setCentered(boolean centered)
	{
		// Sets the same flag as setCenterVertically; centering is applied at the end of flush.
		this.centerVertically = centered;
	}

	public void setWrapping(boolean wrapping)
	{
		// Toggles the layoutRowGroup pass in flush.
		this.adjustRows = wrapping;
	}

	public void setDraggable(boolean draggable)
	{
		container.setDraggable(draggable);
	}

	public void setMovable(boolean movable)
	{
		// Same effect as setDraggable.
		container.setDraggable(movable);
	}

	public void setResizable(boolean resizable)
	{
		container.setResizable(resizable);
	}

	// A closable window shows its header, where the close control sits.
	public void setClosable(boolean closable)
	{
		style().setHeaderVisible(closable);
	}
}
