/*
 * Modal bottom sheet that lists the choices for one filter type and applies the picked one.
 * newInstance stores the BottomSheetListType in the arguments. onViewCreated turns it back into a
 * BottomSheetLogic from the injected FilterController, which supplies the title and items and
 * handles clicks. An item click or the close icon dismisses the sheet.
 */
package ru.fenroria.news.lib.exchange.presentation.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import ru.fenroria.news.lib.core.utils.isLandscape
import ru.fenroria.news.lib.exchange.R
import ru.fenroria.news.lib.exchange.di.getComponent
import ru.fenroria.news.lib.exchange.presentation.model.BottomSheetListType
import ru.fenroria.news.lib.exchange.presentation.model.BottomSheetLogic
import ru.fenroria.news.lib.exchange.presentation.model.FilterController
import ru.fenroria.news.lib.exchange.presentation.ui.adapter.BottomSheetAdapter

class ListBottomSheet : BottomSheetDialogFragment() {

    private var listBottomRecyclerView: RecyclerView? = null
    private lateinit var bottomSheetLogic: BottomSheetLogic
    private var title:TextView? = null
    private var closeIcon:ImageView? = null

    companion object {
        const val EXTRA_TYPE = "list_bottom_sheet_type"
        const val TAG = "ModalBottomSheet"

        fun newInstance(sheetType: BottomSheetListType): ListBottomSheet {
            val bundle = Bundle()
            // The type is saved as text and read back by valueOf in initLogic, so this string must
            // equal the constant's name.
            bundle.putString(EXTRA_TYPE, sheetType.toString())
            return ListBottomSheet().apply {
                arguments = bundle
            }
        }
    }

    @Inject
    lateinit var filterController: FilterController

    private var adapter: BottomSheetAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // filterController is first used in onViewCreated, which comes after onCreate, so
        // injecting after super.onCreate is early enough.
        activity?.let { activity?.getComponent()?.inject(this) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // In landscape only, the peek height is set to bottom_sheet_height once the dialog shows,
        // so the sheet opens at that fixed height. Portrait keeps the default behaviour.
        if (requireContext().isLandscape())
            dialog.setOnShowListener {

                dialog.behavior.peekHeight = resources.getDimensionPixelSize(R.dimen.bottom_sheet_height)
            }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.list_bottom_sheet, container, false)

    }

    override fun onDestroyView() {
        // The adapter and layout manager are released together with the view.
        adapter = null
        listBottomRecyclerView?.adapter = null
        listBottomRecyclerView?.layoutManager = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title = view.findViewById(R.id.title)
        closeIcon = view.findViewById(R.id.closeIcon)
        listBottomRecyclerView = view.findViewById(R.id.listBottomRecyclerView)
        // initLogic must run first, because initTitle and initRecyclerView both read the lateinit
        // bottomSheetLogic and would throw if it were unset.
        initLogic()
        initTitle()
        initRecyclerView()
    }

    private fun initLogic() {
        val arguments = arguments?.getString(EXTRA_TYPE) ?: ""
        if (arguments.isEmpty()){
            dismiss()
        }

        bottomSheetLogic = BottomSheetListType.valueOf(arguments).getLogic(filterController)
    }

    private fun initRecyclerView() {
        // Each tap passes the item to the logic and then closes the sheet, so one sheet applies
        // one choice.
        adapter = BottomSheetAdapter {
            bottomSheetLogic.handleClick(it)
            dismiss()
        }

        listBottomRecyclerView?.layoutManager = LinearLayoutManager(context)
        listBottomRecyclerView?.adapter = adapter
        // The items come from the logic chosen for this sheet's type and are set after the adapter
        // is attached.
        adapter?.setItems(bottomSheetLogic.getItemsList())
    }

    private fun initTitle(){
        title?.text = bottomSheetLogic.getTitle(requireContext())
        closeIcon?.setOnClickListener { dismiss() }
    }
}
