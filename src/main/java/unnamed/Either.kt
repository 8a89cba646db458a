/*
 * Holds either a left or a right value, with a flag telling which, mapping of the right value, and
 * text output in which each side uses its own Show.
 */
package unnamed

sealed class Either<out A, out B> : Kind<Kind<Any, A>, B> {
	val isLeft: Boolean
		get() = leftSide
	
	abstract val leftSide: Boolean
	
	fun <C> map(f:(B)->C):Either<A,C> = compose { Right(f(it)) }
	
	/**
	 * The when needs no else branch because Left and Right are the only subclasses of this sealed
	 * class.
	 */
	fun format(SL:Show<A>,SR:Show<B>):String = when (this) {
		is Right -> "Right(${SR(value)})"
		is Left -> "Left(${SL(value)})"
	}
	
	data class Left<A>(val value:A):Either<A,Nothing>() {
		override val leftSide:Boolean
			get() = true
		
		override fun toString():String = format(Show.default(),Show.default())
		
		companion object
	}
	
	data class Right<B>(val value:B):Either<Nothing,B>() {
		override val leftSide:Boolean
			get() = false
		
		override fun toString():String = format(Show.default(),Show.default())
		
		companion object
	}
	
	companion object {
		fun <L> left(l:L):Either<L,Nothing> = Left(l)
		fun <R> right(r:R):Either<Nothing,R> = Right(r)
	}
}
