package app.activity

import androidx.fragment.app.Fragment

/**
 * Base Fragment for the application
 */
abstract class BaseTvFragment : Fragment()
