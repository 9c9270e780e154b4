/*
 * Raw RxJava function that maps any item to its toString result.
 */
package bindingadapters;

public final class CharSequenceToStringFunction
	implements io.reactivex.functions.Function
{
	@Override
	public Object apply ( final Object charSequence )
		throws Exception
	{
		return charSequence.toString ();
	}
}
