/*
 * Feeds a fixed list of image and caption pairs to a list-backed view, one cell per pair. The host
 * view asks getCount for the size, then calls getView for each position. getView inflates
 * grid_item and puts the pair's first value into its ImageView as a drawable resource and the
 * second into its TextView.
 */
package com.seltadex.coinvaluecalculator

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import kotlin.Pair

/**
 * Positions index straight into data, so callers must keep them in 0 until data.size.
 */
class GridAdapter(private val context: Context, private val data: List<Pair<Int, String>>) : BaseAdapter() {
    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Any {
        return data[position]
    }

    /**
     * The position doubles as the stable id, so ids follow list order.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.grid_item, parent, false)
        val imageView = view.findViewById<ImageView>(R.id.imageView)
        val textView = view.findViewById<TextView>(R.id.textView)

        val (imageResId, text) = data[position]
        imageView.setImageResource(imageResId)
        textView.text = text

        return view
    }
}
