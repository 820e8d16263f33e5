/*
 * Builds a back-navigable settings screen whose rows come from the itemsUsed argument: 0 for image
 * size, 1 for compression format and 2 for save folder. onCreateView inflates the binding and
 * hands the content and row list to a SettingsDoneHelper. It then sets each row's title, current
 * value and click handler. Every click goes to an ActionClickListener2 built with this fragment
 * and its own index from 0 to 5. The binding is held only between onCreateView and onDestroyView.
 */
package app.filepicker

import com.fenleza.photofancie.lite.R

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentSaveSettingsBinding
import android.util.SparseArray
import app.colorbar.AdViewHolder
import app.core2.ComponentHolder as SettingsDoneHelper
import app.delegate.TaggedDelegate
import app.layout.binding.ButtonRowBinding
import app.layout.binding.ContentBinding
import com.google.android.gms.internal.ads.Xg
import java.util.ArrayList

/**
 * Settings screen with rows for image size, compression format and save folder. Each row opens its
 * own editor through ActionClickListener2.
 */
class SaveSettingsFragment : BaseBackFragment() {
	override fun getCloseStep(): Int = 0

	/**
	 * Defaults installed at construction are all three rows with empty values. A caller that
	 * replaces the arguments must include itemsUsed, because it is read with !!.
	 */
	init {
		arguments = Bundle().apply {
			putIntArray("itemsUsed", intArrayOf(0, 1, 2))
			putString("imgSize", "")
			putString("compressFormat", "")
			putString("saveDirPath", "")
		}
	}

	@JvmField var host: ActionCallback? = null
	//View variables
	private var 	binding : FragmentSaveSettingsBinding? = null
	lateinit var mDone : SettingsDoneHelper

	override fun onAttach2(context: Context) {
		super.onAttach2(context)
		host = context as? ActionCallback
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
		//binding
		val inflated = FragmentSaveSettingsBinding.inflate(inflater, container, false)
		binding = inflated

		//args
		val args = requireArguments()
		val rowTypes = args.getIntArray("itemsUsed")!!
		// Copied into a list for SettingsDoneHelper, while the raw array keeps driving the label
		// loop below.
		val itemsUsed = ArrayList<Int>()
		for (t in rowTypes) itemsUsed.add(t)

		//done helper
		val content = binding!!.content
		mDone = SettingsDoneHelper(content, itemsUsed)
		(content.d as ContentBinding).rootLayout.setOnClickListener(ActionClickListener2(this, 0))
		((mDone.owner as Xg).f as ContentBinding).rootLayout.setOnClickListener(ActionClickListener2(this, 1))
		((mDone.source as TaggedDelegate).target as ButtonRowBinding).root.setOnClickListener(ActionClickListener2(this, 2))
		//settings
		with (args) {
			@Suppress("UNCHECKED_CAST")
			val types = mDone.holder as SparseArray<AdViewHolder>
			for (rowType in rowTypes) {
				when (rowType) {
					0 -> {
						val value = getString("imgSize") ?: ""
						// A row type absent from holder gets no title, but its value and click
						// handler are still set.
						if (types.get(rowType) != null) types.get(rowType).setLabel(R.string.save_settings_title_common_size)
						mDone.setLabel(value, rowType)
						mDone.setItemClickListener(rowType, ActionClickListener2(this@SaveSettingsFragment, 3))}
					1 -> {
						val value = getString("compressFormat") ?: ""
						if (types.get(rowType) != null) types.get(rowType).setLabel(R.string.save_settings_title_compress_format)
						mDone.setLabel(value, rowType)
						mDone.setItemClickListener(rowType, ActionClickListener2(this@SaveSettingsFragment, 4)) }
					2 -> {
						val value = getString("saveDirPath") ?: ""
						if (types.get(rowType) != null) types.get(rowType).setLabel(R.string.save_settings_save_path)
						mDone.setLabel(value, rowType)
						mDone.setItemClickListener(rowType, ActionClickListener2(this@SaveSettingsFragment, 5))} }}}

		return binding!!.root
	}

	override fun onDestroyView() {
		super.onDestroyView()

		// Cleared so the fragment does not keep the old view tree after its view is gone; any
		// binding!! after this point would throw.
		binding = null
	}
}
