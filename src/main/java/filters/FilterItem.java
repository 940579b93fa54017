package filters;

/**
 * One entry of the ve filter list: what the filter screen keeps as its selected filter.
 */
public class FilterItem {
}
