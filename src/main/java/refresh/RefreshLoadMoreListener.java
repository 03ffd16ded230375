package refresh;

/**
 * The same listener under the name TwoClassifyListListener uses.
 */
public interface RefreshLoadMoreListener extends RefreshLoadListener {
}
